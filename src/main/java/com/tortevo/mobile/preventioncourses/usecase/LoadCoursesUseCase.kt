/*
 * Loads prevention courses and course units by first emitting what the local DAO holds, then
 * fetching from the API and, if the result differs, saving it and emitting it again. Work runs in
 * the injected coroutine scope and reports to the given observer, so one call can deliver onData
 * twice. For units, the unit list and the progress data are requested separately and then merged.
 * Unit list changes can also be followed through the DAO's live data, with no network call.
 */
package com.tortevo.mobile.preventioncourses.usecase

import android.net.NetworkInfo

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.preventioncourses.client.CoursesApi
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt
import com.tortevo.mobile.preventioncourses.storage.CoursesDao

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

class LoadCoursesUseCase(
    private val api: CoursesApi,
    private val dao: CoursesDao,
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val userCredentials: UserCredentials?,
    private val systemUtils: ISystemUtils
) : ILoadCoursesUseCase {

    companion object {
        /**
         * Each key is passed to CacheStrategy. The unit and progress keys get the course id
         * appended, so every course has its own key.
         */
        const val KEY_LOAD_COURSES = "load_courses"
        private const val KEY_LOAD_COURSE_UNITS = "load_course_units"
        const val KEY_LOAD_COURSE_PROGRESS = "load_course_progress"
    }

    override fun loadCourses(observer: UseCaseObserver<List<Course>>) {
        coroutineScope.runWithCoroutine(observer) {
            val localCourses = runAsyncAwait { dao.getCourses() }

            // An empty local result is not emitted, so the observer's first data comes from the
            // network.
            if (localCourses.isNotEmpty()) observer.onData(localCourses)

            val courses = runAsyncAwait(
                    networkInfoProvider,
                    CacheStrategy(KEY_LOAD_COURSES)
            ) { api.getCourses() }

            // A non-empty remote list equal to the local one is neither saved nor emitted again.
            // An empty remote list is always saved and emitted, even when the local list was empty
            // too.
            if (courses.isEmpty() || courses != localCourses) {
                runAsyncAwait { dao.saveCourses(courses) }
                observer.onData(courses)
            }
        }
    }

    override fun loadCourseUnits(courseId: String, observer: UseCaseObserver<List<UnitExt>>) {
        coroutineScope.runWithCoroutine(observer) {
            val localUnits = runAsyncAwait { dao.getUnitsExt(courseId) }
            if (localUnits.isNotEmpty()) observer.onData(localUnits)

            // Both requests are started before either is awaited, so they are not forced to run
            // one after the other.
            val unitsDeferred = coroutineScope.runAsync(
                networkInfoProvider,
                CacheStrategy(KEY_LOAD_COURSE_UNITS + courseId)
            ) { api.getUnits(courseId) }

            val progressDeferred = coroutineScope.runAsync(
                networkInfoProvider,
                CacheStrategy(KEY_LOAD_COURSE_PROGRESS + courseId)
            ) {
                // Without credentials or their time zone, the system default zone id is used.
                val timezone = userCredentials?.timeZone ?: systemUtils.defaultTimezone().id
                api.getProgress(courseId, timezone)
            }

            // The !! throws NullPointerException if either await yields null.
            val units = unitsDeferred.await()!!
            val progress = progressDeferred.await()!!
            // A unit whose id has no matching entry gets null progress. Progress is attached
            // before the comparison below, so a change in progress alone triggers a save.
            units.forEach { unitExt ->
                unitExt.progress = progress.unitProgresses.find { it.unitId == unitExt.unit.id }
            }

            if (units != localUnits) {
                runAsyncAwait {
                    dao.saveUnitsExt(courseId, units)
                    dao.updateCompletedUnits(courseId, progress.numberOfCompletedUnits)
                }
                observer.onData(units)
            }
        }
    }

    override fun subscribeOnUnitListUpdates(
        courseId: String,
        observer: UseCaseObserver<List<UnitExt>>
    ): Subscription {
        val liveData = dao.getUnitExtListLiveData(courseId)
        return LiveDataSubscription(liveData, observer)
    }
}
