/*
 * Stores one quiz's answers in memory, keyed by question index. Each selection notifies a single
 * listener.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.usecase

import com.tortevo.mobile.preventioncourses.model.QuizQuestion

/** The answers given so far in one quiz, shared by the quiz and its question pages. */
interface IQuizProgressUseCase {
    val questions: List<QuizQuestion>
    var onAnswersChanged: (() -> Unit)?
    fun selectAnswer(question: Int, answer: Int)
    fun selectedAnswer(question: Int): Int?
    fun correctAnswersCount(): Int
}

class QuizProgressUseCase(override val questions: List<QuizQuestion>) : IQuizProgressUseCase {

    /**
     * Maps question index to answer index. A new choice for a question overwrites the old one.
     */
    private val answers = mutableMapOf<Int, Int>()

    override var onAnswersChanged: (() -> Unit)? = null

    override fun selectAnswer(question: Int, answer: Int) {
        answers[question] = answer
        onAnswersChanged?.invoke()
    }

    override fun selectedAnswer(question: Int): Int? = answers[question]

    /**
     * Unanswered questions never count. For example, answers {0:1, 1:2} against correct answers 1
     * and 0 give 1.
     */
    override fun correctAnswersCount() = questions.indices.count { answers[it] == questions[it].correctAnswer }
}
