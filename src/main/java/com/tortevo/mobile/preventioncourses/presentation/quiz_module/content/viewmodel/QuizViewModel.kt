package com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.viewmodel

import com.tortevo.mobile.preventioncourses.model.Module

/** Where the member is in a quiz: the page shown, whether it is answered, and the correct answers of a finished try. */
data class QuizState(val module: Module, val page: Int, val isAnswered: Boolean, val correctAnswers: Int? = null)

/**
 * Ready-made screen texts for the quiz; [resultText] is null when there is no result line to show.
 */
data class QuizViewModel(val title: String, val progressText: String, val resultText: String?, val nextButtonText: String, val isNextEnabled: Boolean)
