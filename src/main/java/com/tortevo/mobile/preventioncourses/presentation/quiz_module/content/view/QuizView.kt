/*
 * Binds the quiz layout. A ViewPager is driven by the given pager adapter, and its page changes go
 * to the actions listener. A progress indicator answers the progress calls.
 */
package com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.view

import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.databinding.ActivityQuizBinding
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.presenter.QuizActionsListener
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.viewmodel.QuizViewModel

interface IQuizView {
    fun showPage(page: Int)
}

class QuizView(private val pagerAdapter: PagerAdapter) :
    DataBindingView<ActivityQuizBinding, QuizViewModel, QuizActionsListener>(R.layout.activity_quiz), IQuizView, Progressing {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        binding.viewPager.adapter = pagerAdapter
        // Each page selection, by swipe or by showPage, goes to the listener, keeping the
        // presenter's page index in step.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                actionsListener?.onPageSelected(position)
            }
        })
    }

    override fun showPage(page: Int) {
        // Changing currentItem fires the onPageSelected listener above when the page differs.
        binding.viewPager.currentItem = page
    }

    override fun showProgress() {
        // Only the indicator changes; the next button stays as bound.
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
    }
}
