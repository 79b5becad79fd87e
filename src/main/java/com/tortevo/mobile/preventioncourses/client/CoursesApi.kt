/*
 * Declares the course calls: the course list, a course's units and its progress for a timezone,
 * joining a course, and completing a module by id.
 */
package com.tortevo.mobile.preventioncourses.client

import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.model.CourseProgress
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt

interface CoursesApi {
    fun getCourses(): List<Course>
    fun getUnits(courseId: String): List<UnitExt>
    fun getProgress(courseId: String, timezone: String): CourseProgress
    fun joinCourse(courseId: String)
    fun completeModule(moduleId: String)
}
