/*
 * Assembles a QuizPresenter from eight collaborators: its Args, data and pager adapters, a
 * module-completion use case, progress and networking-error views, navigation and a quiz-progress
 * use case. The factory keeps one Provider per collaborator and resolves none of them until get()
 * is called. get() then fetches each value and passes them to newInstance, which calls the
 * presenter constructor; create offers the same construction as a static call.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.presenter;

import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.adapter.IQuizDataAdapter;
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.adapter.IQuizPagerAdapter;
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.navigation.IQuizNavigation;
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.usecase.IQuizProgressUseCase;
import com.tortevo.mobile.preventioncourses.usecase.ICompleteModuleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizPresenter_Factory implements Factory<QuizPresenter> {
  /**
   * Args is looked up through a provider like the rest, so its value is taken when get() runs, not
   * when the factory is made.
   */
  private final Provider<QuizPresenter.Args> argsProvider;

  private final Provider<IQuizDataAdapter> dataAdapterProvider;

  private final Provider<IQuizPagerAdapter> pagerAdapterProvider;

  private final Provider<ICompleteModuleUseCase> completeUseCaseProvider;

  private final Provider<Progressing> progressViewProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  private final Provider<IQuizNavigation> navigationProvider;

  private final Provider<IQuizProgressUseCase> progressUseCaseProvider;

  public QuizPresenter_Factory(Provider<QuizPresenter.Args> argsProvider,
      Provider<IQuizDataAdapter> dataAdapterProvider,
      Provider<IQuizPagerAdapter> pagerAdapterProvider,
      Provider<ICompleteModuleUseCase> completeUseCaseProvider,
      Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<IQuizNavigation> navigationProvider,
      Provider<IQuizProgressUseCase> progressUseCaseProvider) {
    this.argsProvider = argsProvider;
    this.dataAdapterProvider = dataAdapterProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.completeUseCaseProvider = completeUseCaseProvider;
    this.progressViewProvider = progressViewProvider;
    this.errorViewProvider = errorViewProvider;
    this.navigationProvider = navigationProvider;
    this.progressUseCaseProvider = progressUseCaseProvider;
  }

  @Override
  public QuizPresenter get() {
    // Providers are queried in declaration order, args first and progressUseCase last; each call
    // repeats all eight lookups and always constructs a new presenter, even when a provider hands
    // back the same dependency each time.
    return newInstance(argsProvider.get(), dataAdapterProvider.get(), pagerAdapterProvider.get(), completeUseCaseProvider.get(), progressViewProvider.get(), errorViewProvider.get(), navigationProvider.get(), progressUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor; it stores the same eight providers and resolves nothing
   * yet.
   */
  public static QuizPresenter_Factory create(Provider<QuizPresenter.Args> argsProvider,
      Provider<IQuizDataAdapter> dataAdapterProvider,
      Provider<IQuizPagerAdapter> pagerAdapterProvider,
      Provider<ICompleteModuleUseCase> completeUseCaseProvider,
      Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<IQuizNavigation> navigationProvider,
      Provider<IQuizProgressUseCase> progressUseCaseProvider) {
    return new QuizPresenter_Factory(argsProvider, dataAdapterProvider, pagerAdapterProvider, completeUseCaseProvider, progressViewProvider, errorViewProvider, navigationProvider, progressUseCaseProvider);
  }

  /**
   * Builds a presenter directly from already resolved objects, bypassing providers; the arguments
   * go to the QuizPresenter constructor in the same order they arrive.
   */
  public static QuizPresenter newInstance(QuizPresenter.Args args,
      IQuizDataAdapter dataAdapter, IQuizPagerAdapter pagerAdapter,
      ICompleteModuleUseCase completeUseCase, Progressing progressView,
      NetworkingErrorView errorView, IQuizNavigation navigation,
      IQuizProgressUseCase progressUseCase) {
    return new QuizPresenter(args, dataAdapter, pagerAdapter, completeUseCase, progressView, errorView, navigation, progressUseCase);
  }
}
