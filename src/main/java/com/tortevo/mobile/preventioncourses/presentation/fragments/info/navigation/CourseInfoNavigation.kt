/*
 * Screen changes the info screen asks for: the units, or one row's content.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.info.navigation

interface CourseInfoNavigation {
    fun goToUnits()
    fun goToWebView(tag: String, content: String?)
}
