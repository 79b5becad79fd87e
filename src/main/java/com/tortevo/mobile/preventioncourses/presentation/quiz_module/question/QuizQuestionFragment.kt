/*
 * Hosts one question page of the quiz: newInstance stores the question index in the fragment
 * arguments, and args reads it back as the presenter's Args.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.question

import android.os.Bundle
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.presenter.QuizQuestionPresenter
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.view.QuizQuestionView
import dagger.android.support.AndroidSupportInjection

/** One question page of the quiz (argument [ARG_INDEX]). */
class QuizQuestionFragment : BaseFragment2<QuizQuestionView, QuizQuestionPresenter>() {

    /**
     * Throws if the fragment was not built through newInstance, because requireArguments fails
     * when no arguments are set; a bundle without the key reads as 0.
     */
    val args: QuizQuestionPresenter.Args get() = QuizQuestionPresenter.Args(requireArguments().getInt(ARG_INDEX))

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    companion object {
        private const val ARG_INDEX = "index"

        fun newInstance(index: Int) = QuizQuestionFragment().apply { arguments = Bundle().apply { putInt(ARG_INDEX, index) } }
    }
}
