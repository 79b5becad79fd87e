/*
 * Exits the presenter can ask of the details screen's host.
 */
package com.tortevo.mobile.preventioncourses.presentation.details.navigation

interface CourseDetailsNavigation {

    fun goBack()

    fun goToJoinedCourse(courseId: String)

}
