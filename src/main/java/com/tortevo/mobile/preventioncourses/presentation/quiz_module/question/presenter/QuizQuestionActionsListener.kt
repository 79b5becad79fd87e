/*
 * Receives the position of the answer the member taps on a question page.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.presenter

interface QuizQuestionActionsListener {
    fun onAnswerSelected(answer: Int)
}
