/*
 * Stores courses and their units in two JsonRows stores: courses are keyed by id, and units are
 * keyed by unit id and grouped by course id. Saving replaces the whole course store or one
 * course's group instead of merging. The LiveData accessors let screens follow changes to the
 * units.
 */
package com.tortevo.mobile.preventioncourses.storage

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.tortevo.mobile.core.storage.JsonRows
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.model.UserProgress
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt

/** The courses and their units, kept in the app's database (units grouped by course). */
class CoursesDao(context: Context) {

    private val courses = JsonRows<Course>(context, "prevention_courses")
    private val units = JsonRows<UnitExt>(context, "prevention_course_units")

    fun getCourses(): List<Course> = courses.all()

    fun saveCourses(list: List<Course>) {
        // Clearing first drops any course that is missing from the new list.
        courses.clear()
        courses.putAll(list.associateBy { it.id })
    }

    fun getUnitsExt(courseId: String): List<UnitExt> = units.all(courseId)

    fun saveUnitsExt(courseId: String, list: List<UnitExt>) {
        units.deleteGroup(courseId)
        // Only this course's group is replaced; the units of other courses stay as they were.
        units.putAll(list.associateBy { it.unit.id }, courseId)
    }

    fun updateCompletedUnits(courseId: String, numberOfCompletedUnits: Int) {
        // An unknown course id is ignored. A course without progress gets a fresh UserProgress
        // that holds only the new count.
        val course = courses.get(courseId) ?: return
        courses.put(courseId, course.copy(userProgress = (course.userProgress ?: UserProgress()).copy(numberOfCompletedUnits = numberOfCompletedUnits)))
    }

    fun getUnitExtListLiveData(courseId: String): LiveData<List<UnitExt>> = units.live(courseId)

    /**
     * Looks the unit up again each time the ungrouped live feed of units emits.
     */
    fun getUnitExtLiveData(unitId: String): LiveData<UnitExt?> = Transformations.map(units.live()) { units.get(unitId) }
}
