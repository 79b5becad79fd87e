/*
 * Exposes the ILoadCoursesUseCase interface by letting UnitsListModule map a concrete
 * LoadCoursesUseCase, obtained from a provider on each get call, to that interface. The static
 * method performs the module call and guards its result.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.units_list;

import com.tortevo.mobile.preventioncourses.usecase.ILoadCoursesUseCase;
import com.tortevo.mobile.preventioncourses.usecase.LoadCoursesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnitsListModule_ProvideLoadCoursesUseCaseFactory implements Factory<ILoadCoursesUseCase> {
  private final UnitsListModule module;

  private final Provider<LoadCoursesUseCase> useCaseProvider;

  public UnitsListModule_ProvideLoadCoursesUseCaseFactory(UnitsListModule module,
      Provider<LoadCoursesUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ILoadCoursesUseCase get() {
    return provideLoadCoursesUseCase(module, useCaseProvider.get());
  }

  public static UnitsListModule_ProvideLoadCoursesUseCaseFactory create(UnitsListModule module,
      Provider<LoadCoursesUseCase> useCaseProvider) {
    return new UnitsListModule_ProvideLoadCoursesUseCaseFactory(module, useCaseProvider);
  }

  public static ILoadCoursesUseCase provideLoadCoursesUseCase(UnitsListModule instance,
      LoadCoursesUseCase useCase) {
    // A null returned by the module method makes checkNotNull throw a NullPointerException with
    // this message, so consumers of the interface never see null.
    return Preconditions.checkNotNull(instance.provideLoadCoursesUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
