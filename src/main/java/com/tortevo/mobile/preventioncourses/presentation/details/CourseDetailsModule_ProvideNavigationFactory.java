/*
 * Supplies the course details screen's navigation object by asking a CourseDetailsModule to build
 * one around an activity, which is pulled from a provider on every get call. The static
 * provideNavigation does the real work and rejects a null result, so callers never receive null.
 */
package com.tortevo.mobile.preventioncourses.presentation.details;

import com.tortevo.mobile.preventioncourses.presentation.details.navigation.CourseDetailsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailsModule_ProvideNavigationFactory implements Factory<CourseDetailsNavigation> {
  private final CourseDetailsModule module;

  private final Provider<CourseDetailsActivity> activityProvider;

  public CourseDetailsModule_ProvideNavigationFactory(CourseDetailsModule module,
      Provider<CourseDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CourseDetailsNavigation get() {
    return provideNavigation(module, activityProvider.get());
  }

  public static CourseDetailsModule_ProvideNavigationFactory create(CourseDetailsModule module,
      Provider<CourseDetailsActivity> activityProvider) {
    return new CourseDetailsModule_ProvideNavigationFactory(module, activityProvider);
  }

  public static CourseDetailsNavigation provideNavigation(CourseDetailsModule instance,
      CourseDetailsActivity activity) {
    // When the module method yields null, checkNotNull throws a NullPointerException carrying this
    // message rather than passing null on.
    return Preconditions.checkNotNull(instance.provideNavigation(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
