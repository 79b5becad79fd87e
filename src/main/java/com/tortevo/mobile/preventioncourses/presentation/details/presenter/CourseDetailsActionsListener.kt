/*
 * Callbacks from the course details screen for the back and join actions.
 */
package com.tortevo.mobile.preventioncourses.presentation.details.presenter

interface CourseDetailsActionsListener {
    fun onBackPressed()
    fun onJoinClicked()
}
