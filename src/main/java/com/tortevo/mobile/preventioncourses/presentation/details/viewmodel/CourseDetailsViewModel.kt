/*
 * What the details layout binds: the title, the short text and whether join shows.
 */
package com.tortevo.mobile.preventioncourses.presentation.details.viewmodel

data class CourseDetailsViewModel(val name: String, val shortDescription: String, val isJoinVisible: Boolean)
