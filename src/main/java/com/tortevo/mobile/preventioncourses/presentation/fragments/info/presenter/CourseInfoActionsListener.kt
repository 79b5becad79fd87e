/*
 * Callbacks from the course info layout: the units button, and a tap on an info row that carries
 * that row's view model.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter

import com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel.CourseInfoRowViewModel

interface CourseInfoActionsListener {
    fun onUnitsClicked()
    fun onInfoRowClicked(row: CourseInfoRowViewModel)
}
