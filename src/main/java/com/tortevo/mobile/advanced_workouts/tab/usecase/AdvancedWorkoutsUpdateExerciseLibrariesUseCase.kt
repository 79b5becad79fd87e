/*
 * Refreshes the locally stored exercise libraries from the remote API. Each execute call first
 * waits on any task tagged with the update key, then checks a one-hour cache strategy. It either
 * reports success at once or fetches, converts and stores the libraries before notifying the
 * observer.
 */
package com.tortevo.mobile.advanced_workouts.tab.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.list.converter.AdvancedWorkoutsDatabaseConverter
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.shouldUpdateCache
import com.tortevo.mobile.core.usecases.waitForRunningCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class AdvancedWorkoutsUpdateExerciseLibrariesUseCase(
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo?>,
    private val advancedWorkoutApi: AdvancedWorkoutsApi,
    private val workoutExerciseDao: WorkoutExerciseDAO,
    private val workoutsDatabaseConverter: AdvancedWorkoutsDatabaseConverter
) : IAdvancedWorkoutsUpdateExerciseLibrariesUseCase {

    /**
     * A null isForced counts as false, so the one-hour check still applies; a null observer simply
     * drops results and errors.
     */
    override fun execute(observer: UseCaseObserver<Unit>?, isForced: Boolean?) {
        coroutineScope.runWithCoroutine(observer, background = {
            waitForRunningCoroutine(UPDATE_LIBRARIES_TASK_KEY)
            val strategy = CacheStrategy(LOAD_EXERCISES_CACHE_KEY, TimeUnit.HOURS.toMillis(1), isForced == true)
            if (!shouldUpdateCache(strategy)) {
                // A fresh cache still yields onData(Unit), so callers cannot tell a skipped
                // refresh from a completed one.
                observer?.onData(Unit)
                return@runWithCoroutine
            }
            val errorHandler = { error: Throwable ->
                observer?.onError(error)
                Unit
            }
            runWithCoroutine(errorHandler = errorHandler, taskTag = UPDATE_LIBRARIES_TASK_KEY, background = {
                networkInfoProvider.runAsyncAwait(strategy) {
                    // The API result is converted, and the converted data replaces the stored
                    // library exercises through the DAO.
                    val exerciseLibraries = advancedWorkoutApi.getExerciseLibraries()
                    workoutsDatabaseConverter.convert(exerciseLibraries)
                        .also { workoutExerciseDao.replaceLibraryExercisesWithNewData(it) }
                }
                observer?.onData(Unit)
            })
        })

    }

    companion object {
        const val LOAD_EXERCISES_CACHE_KEY = "AdvancedWorkoutsListUseCase"

        /**
         * This key is awaited before each cache check and also tags the inner refresh task.
         */
        const val UPDATE_LIBRARIES_TASK_KEY = "update_libraries_task_key"
    }
}
