/*
 * Joins a course on the server, then drops the cached course list and that course's cached
 * progress so the next loads fetch them anew, and then reports success.
 */
package com.tortevo.mobile.preventioncourses.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.preventioncourses.client.CoursesApi
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** Joins the member to a course; the cached course list and that course's progress are then stale. */
class JoinCourseUseCase(
    private val coroutineScope: CoroutineScope,
    private val api: CoursesApi,
    private val networkInfoProvider: Provider<NetworkInfo>
) : IJoinCourseUseCase {

    override fun joinCourse(courseId: String, observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer) {
            runAsyncAwait(networkInfoProvider) { api.joinCourse(courseId) }
            // Cleared only after the join call returns, so a join that throws leaves both caches
            // in place.
            CacheStrategy.clearCacheByKey(LoadCoursesUseCase.KEY_LOAD_COURSES)
            // The progress key is the shared prefix followed by the course id, the same key that
            // CompleteModuleUseCase clears.
            CacheStrategy.clearCacheByKey(LoadCoursesUseCase.KEY_LOAD_COURSE_PROGRESS + courseId)
            observer.onData(Unit)
        }
    }
}
