/*
 * Draws a question page. Each time data arrives it rebuilds one radio button per answer, checks
 * the button whose position equals the selected index, and reports taps to the actions listener by
 * position.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.view

import android.widget.RadioButton
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.databinding.FragmentQuizQuestionBinding
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.presenter.QuizQuestionActionsListener
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.viewmodel.QuizQuestionViewModel

/** The question and a choice for each of its answers. */
class QuizQuestionView :
    DataBindingView<FragmentQuizQuestionBinding, QuizQuestionViewModel, QuizQuestionActionsListener>(R.layout.fragment_quiz_question) {

    override fun displayData(data: QuizQuestionViewModel) {
        super.displayData(data)
        // Clearing first keeps a redisplay of the same page from appending a second set of
        // buttons.
        binding.answers.removeAllViews()
        data.answers.forEachIndexed { index, answer ->
            binding.answers.addView(RadioButton(viewContext).apply {
                text = answer
                // A null selectedAnswer matches no index, so no button starts checked; for
                // example, selectedAnswer 1 checks only the second button.
                isChecked = index == data.selectedAnswer
                setOnClickListener { actionsListener?.onAnswerSelected(index) }
            })
        }
    }
}
