/*
 * Produces QuizQuestionPresenter objects from a question data adapter, the presenter's Args and a
 * quiz-progress use case of the same IQuizProgressUseCase type the quiz content presenter takes.
 * get() resolves the three providers and calls newInstance, which invokes the presenter
 * constructor; create is the static form of the factory constructor.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.presenter;

import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.usecase.IQuizProgressUseCase;
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.adapter.IQuizQuestionDataAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizQuestionPresenter_Factory implements Factory<QuizQuestionPresenter> {
  private final Provider<IQuizQuestionDataAdapter> dataAdapterProvider;

  private final Provider<QuizQuestionPresenter.Args> argsProvider;

  private final Provider<IQuizProgressUseCase> progressUseCaseProvider;

  public QuizQuestionPresenter_Factory(Provider<IQuizQuestionDataAdapter> dataAdapterProvider,
      Provider<QuizQuestionPresenter.Args> argsProvider,
      Provider<IQuizProgressUseCase> progressUseCaseProvider) {
    this.dataAdapterProvider = dataAdapterProvider;
    this.argsProvider = argsProvider;
    this.progressUseCaseProvider = progressUseCaseProvider;
  }

  @Override
  public QuizQuestionPresenter get() {
    // The argument order here is data adapter first, then args, unlike QuizPresenter where args
    // comes first; newInstance and the presenter constructor follow this same order.
    return newInstance(dataAdapterProvider.get(), argsProvider.get(), progressUseCaseProvider.get());
  }

  public static QuizQuestionPresenter_Factory create(
      Provider<IQuizQuestionDataAdapter> dataAdapterProvider,
      Provider<QuizQuestionPresenter.Args> argsProvider,
      Provider<IQuizProgressUseCase> progressUseCaseProvider) {
    return new QuizQuestionPresenter_Factory(dataAdapterProvider, argsProvider, progressUseCaseProvider);
  }

  public static QuizQuestionPresenter newInstance(IQuizQuestionDataAdapter dataAdapter,
      QuizQuestionPresenter.Args args, IQuizProgressUseCase progressUseCase) {
    return new QuizQuestionPresenter(dataAdapter, args, progressUseCase);
  }
}
