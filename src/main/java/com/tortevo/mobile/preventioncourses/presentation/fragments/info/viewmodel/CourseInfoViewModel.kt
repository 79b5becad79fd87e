package com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel

/**
 * [rows] holds only the sections the course has: equipment, rules, contraindications, additional
 * info, in that order.
 */
data class CourseInfoViewModel(
    val description: String,
    val isDescriptionVisible: Boolean,
    val summary: String,
    val isUnitsSectionVisible: Boolean,
    val rows: List<CourseInfoRowViewModel>
)

/** One info section of a course: its tag (which names its title), title and content. */
data class CourseInfoRowViewModel(val tag: String, val title: String, val content: String?)
