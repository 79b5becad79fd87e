/*
 * Connects one question page to the shared quiz progress. When the view is set, it reads the
 * question at its index and the answer saved for that index from progressUseCase, and hands both
 * to the data adapter. A tap is written back to progressUseCase under the same index, so the
 * choice outlives the page.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.usecase.IQuizProgressUseCase
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.adapter.IQuizQuestionDataAdapter
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.viewmodel.QuizQuestionState

/** One question page of a quiz: shows the question with the answer chosen so far and records a new choice. */
class QuizQuestionPresenter(
    private val dataAdapter: IQuizQuestionDataAdapter,
    private val args: Args,
    private val progressUseCase: IQuizProgressUseCase
) : BasePresenter<Any>(), QuizQuestionActionsListener {

    data class Args(val questionIndex: Int)

    override fun setView(view: Any) {
        super.setView(view)
        /**
         * The questions are indexed directly, so an index outside their range throws here.
         */
        dataAdapter.setData(QuizQuestionState(progressUseCase.questions[args.questionIndex], progressUseCase.selectedAnswer(args.questionIndex)))
    }

    override fun onAnswerSelected(answer: Int) = progressUseCase.selectAnswer(args.questionIndex, answer)
}
