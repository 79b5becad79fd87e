/*
 * Completes a module on the server and then brings local state up to date. After the call it drops
 * the cached progress for the course and fetches fresh progress in the member's timezone. It then
 * writes each unit's progress into the stored units and the completed count into the stored
 * course, and only then reports success. Each step is awaited before the next starts, so a step
 * that throws stops the later ones.
 */
package com.tortevo.mobile.preventioncourses.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.preventioncourses.client.CoursesApi
import com.tortevo.mobile.preventioncourses.storage.CoursesDao
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Marks a module completed, then reloads the course's progress and stores it with the units, so
 * that the screens observing them show the change.
 */
class CompleteModuleUseCase(
    private val coroutineScope: CoroutineScope,
    private val api: CoursesApi,
    private val dao: CoursesDao,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val userCredentials: UserCredentials?,
    private val systemUtils: ISystemUtils
) : ICompleteModuleUseCase {

    override fun completeModule(courseId: String, moduleId: String, observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer) {
            runAsyncAwait(networkInfoProvider) { api.completeModule(moduleId) }
            // Cleared before the fetch so that the course progress cache no longer holds the value
            // from before the completion.
            CacheStrategy.clearCacheByKey(LoadCoursesUseCase.KEY_LOAD_COURSE_PROGRESS + courseId)
            // Uses the member's timezone when it is known, otherwise the id of the device's
            // default timezone.
            val timezone = userCredentials?.timeZone ?: systemUtils.defaultTimezone().id
            val progress = runAsyncAwait(networkInfoProvider) { api.getProgress(courseId, timezone) }
            runAsyncAwait {
                val units = dao.getUnitsExt(courseId).onEach { unitExt ->
                    unitExt.progress = progress.unitProgresses.find { it.unitId == unitExt.unit.id }
                }
                dao.saveUnitsExt(courseId, units)
                dao.updateCompletedUnits(courseId, progress.numberOfCompletedUnits)
            }
            observer.onData(Unit)
        }
    }
}
