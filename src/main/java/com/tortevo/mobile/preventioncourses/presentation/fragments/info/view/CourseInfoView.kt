/*
 * Renders the course info view model. The base class binds the fixed part, and the info rows are
 * built by hand into a container. Each row is bound to its own row model and to the shared actions
 * listener.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.info.view

import android.view.LayoutInflater
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.databinding.FragmentCourseInfoBinding
import com.tortevo.mobile.preventioncourses.databinding.ViewCourseInfoRowBinding
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter.CourseInfoActionsListener
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel.CourseInfoViewModel

class CourseInfoView :
    DataBindingView<FragmentCourseInfoBinding, CourseInfoViewModel, CourseInfoActionsListener>(R.layout.fragment_course_info) {

    /** Each section gets a row of its own. */
    override fun displayData(data: CourseInfoViewModel) {
        super.displayData(data)
        // Clearing first stops rows from piling up when displayData runs again.
        binding.rows.removeAllViews()
        data.rows.forEach {
            // true attaches each inflated row to the container. executePendingBindings then
            // applies the row's binding at once.
            val row = ViewCourseInfoRowBinding.inflate(LayoutInflater.from(viewContext), binding.rows, true)
            row.setViewModel(it)
            row.setListener(actionsListener)
            row.executePendingBindings()
        }
    }
}
