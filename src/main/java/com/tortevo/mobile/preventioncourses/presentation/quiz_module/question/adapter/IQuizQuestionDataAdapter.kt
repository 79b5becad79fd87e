/*
 * Turns a question page's state into what the question view shows: the question text, its answers
 * and the answer chosen so far.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.adapter

import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.view.QuizQuestionView
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.viewmodel.QuizQuestionState
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.viewmodel.QuizQuestionViewModel

interface IQuizQuestionDataAdapter {
    fun setData(data: QuizQuestionState?)
}

class QuizQuestionDataAdapter(view: QuizQuestionView) : Adapter<QuizQuestionState, QuizQuestionViewModel>(view), IQuizQuestionDataAdapter {
    /**
     * The answer index is copied through unchanged, so null means nothing has been chosen yet and
     * the view checks no button.
     */
    override fun getViewModel(data: QuizQuestionState) = QuizQuestionViewModel(data.question.text, data.question.answers, data.selectedAnswer)
}
