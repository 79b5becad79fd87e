/*
 * Holds a question page's state and the view model built from it; selectedAnswer is an answer
 * position, and it stays null until one is chosen.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.viewmodel

import com.tortevo.mobile.preventioncourses.model.QuizQuestion

data class QuizQuestionState(val question: QuizQuestion, val selectedAnswer: Int?)

data class QuizQuestionViewModel(val question: String, val answers: List<String>, val selectedAnswer: Int?)
