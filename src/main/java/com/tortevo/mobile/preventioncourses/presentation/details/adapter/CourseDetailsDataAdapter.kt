/*
 * Turns a Course into the details screen's view model: its name, its short description and whether
 * joining is offered.
 */
package com.tortevo.mobile.preventioncourses.presentation.details.adapter

import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.presentation.details.view.CourseDetailsView
import com.tortevo.mobile.preventioncourses.presentation.details.viewmodel.CourseDetailsViewModel

/** A course not yet joined offers to join it. */
class CourseDetailsDataAdapter(view: CourseDetailsView) : Adapter<Course, CourseDetailsViewModel>(view) {
    /**
     * The join flag is the negation of isJoined, so a joined course gets false and no join
     * control.
     */
    override fun getViewModel(data: Course) = CourseDetailsViewModel(data.name, data.shortDescription, !data.isJoined)
}
