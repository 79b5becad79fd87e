/*
 * Pager adapter with one QuizQuestionFragment per question. The count is set from outside, and
 * each page is made from its index alone.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.QuizQuestionFragment

interface IQuizPagerAdapter {
    var questionsCount: Int
}

/** A page for each question of the quiz. */
class QuizPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), IQuizPagerAdapter {

    /**
     * Setting the count redraws the pager. It starts at 0, so no pages show until it is set.
     */
    override var questionsCount = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount() = questionsCount

    /**
     * Only the index goes to the page; the answers live in the shared progress use case.
     */
    override fun getItem(position: Int) = QuizQuestionFragment.newInstance(position)
}
