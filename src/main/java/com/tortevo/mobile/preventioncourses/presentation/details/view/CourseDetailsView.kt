/*
 * Binds the course details layout and shows loading with the progress bar. While it shows, the
 * join button is disabled, so it takes no taps during a request.
 */
package com.tortevo.mobile.preventioncourses.presentation.details.view

import android.view.View
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.databinding.ActivityCourseDetailsBinding
import com.tortevo.mobile.preventioncourses.presentation.details.presenter.CourseDetailsActionsListener
import com.tortevo.mobile.preventioncourses.presentation.details.viewmodel.CourseDetailsViewModel

class CourseDetailsView :
    DataBindingView<ActivityCourseDetailsBinding, CourseDetailsViewModel, CourseDetailsActionsListener>(R.layout.activity_course_details),
    ICourseDetailsView, Progressing {

    /**
     * Pairs with hideProgress, which enables the button again. A showProgress with no matching
     * hide leaves join disabled.
     */
    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
        binding.joinButton.isEnabled = false
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
        binding.joinButton.isEnabled = true
    }
}
