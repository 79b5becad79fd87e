/*
 * Presents one fixed Course on the info screen. Binding a view pushes the course through the data
 * adapter, and taps go to navigation unchanged.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.adapter.CourseInfoDataAdapter
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.navigation.CourseInfoNavigation
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.view.CourseInfoView
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel.CourseInfoRowViewModel

/** Shows the course's info sections; a section opens its content, the units button the units. */
class CourseInfoPresenter(
    private val navigation: CourseInfoNavigation,
    private val course: Course,
    private val dataAdapter: CourseInfoDataAdapter
) : BasePresenter<CourseInfoView>(), CourseInfoActionsListener {

    override fun setView(view: CourseInfoView) {
        super.setView(view)
        // The same course is pushed again each time a view is bound; nothing is loaded here.
        dataAdapter.setData(course)
    }

    override fun onUnitsClicked() = navigation.goToUnits()

    /**
     * The row's tag and content pass through as they are; the content may be null.
     */
    override fun onInfoRowClicked(row: CourseInfoRowViewModel) = navigation.goToWebView(row.tag, row.content)
}
