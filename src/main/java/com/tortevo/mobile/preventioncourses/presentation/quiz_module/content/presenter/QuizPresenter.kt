/*
 * Tracks the current page and the last counted result, and reads the chosen answers from the
 * shared progress use case. It re-renders through the data adapter whenever the page or any answer
 * changes. Completion goes to the module use case, whose observer shows progress and errors.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.preventioncourses.model.Module
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.adapter.IQuizDataAdapter
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.adapter.IQuizPagerAdapter
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.navigation.IQuizNavigation
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.usecase.IQuizProgressUseCase
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.view.IQuizView
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.viewmodel.QuizState
import com.tortevo.mobile.preventioncourses.usecase.ICompleteModuleUseCase

/**
 * Leads through a quiz module's questions. Finishing with every answer right completes the module;
 * otherwise the member sees how many were right and may change answers.
 */
class QuizPresenter(
    private val args: Args,
    private val dataAdapter: IQuizDataAdapter,
    private val pagerAdapter: IQuizPagerAdapter,
    private val completeUseCase: ICompleteModuleUseCase,
    progressView: Progressing,
    errorView: NetworkingErrorView,
    private val navigation: IQuizNavigation,
    private val progressUseCase: IQuizProgressUseCase
) : BasePresenter<IQuizView>(), QuizActionsListener {

    data class Args(val courseId: String, val module: Module)

    /**
     * Zero-based index of the page in view, updated by pager callbacks.
     */
    private var page = 0
    /**
     * Null until finish is pressed with a wrong answer. Once set it is never cleared, so it keeps
     * showing while answers change.
     */
    private var correctAnswers: Int? = null

    /**
     * Goes back to the unit only after the completion request succeeds.
     */
    private val completeObserver = object : BaseProgressObserver2<Unit>(progressView, errorView, null) {
        override fun onData(data: Unit) {
            super.onData(data)
            navigation.goBackToUnit()
        }
    }

    override fun setView(view: IQuizView) {
        super.setView(view)
        // The pager gets one page per question before the first render.
        pagerAdapter.questionsCount = args.module.questions.size
        // Each answer change on a question page re-renders, so this page's answered flag is
        // computed again.
        progressUseCase.onAnswersChanged = { show() }
        show()
    }

    override fun onPageSelected(page: Int) {
        this.page = page
        show()
    }

    override fun onNextClicked() {
        // On any page but the last, this only moves the pager. The pager then calls
        // onPageSelected, which updates page.
        if (page < args.module.questions.size - 1) {
            view?.showPage(page + 1)
            return
        }
        // For example, with 5 questions and 4 right, 4 is stored and shown as 4 of 5, and the
        // module stays open. 5 of 5 sends completion instead.
        val correct = progressUseCase.correctAnswersCount()
        if (correct == args.module.questions.size) {
            completeUseCase.completeModule(args.courseId, args.module.id, completeObserver)
        } else {
            correctAnswers = correct
            show()
        }
    }

    /**
     * A page counts as answered when the use case holds a choice for it.
     */
    private fun show() = dataAdapter.setData(QuizState(args.module, page, progressUseCase.selectedAnswer(page) != null, correctAnswers))
}
