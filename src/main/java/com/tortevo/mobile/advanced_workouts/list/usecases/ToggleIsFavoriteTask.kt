/*
 * Lets a coroutine toggle an exercise's favorite state by running ToggleIsFavoriteStatusUpdate
 * inside runAsyncAwait.
 */
package com.tortevo.mobile.advanced_workouts.list.usecases

import com.tortevo.mobile.core.usecases.runAsyncAwait

class ToggleIsFavoriteTask(
    private val useCase: AdvancedWorkoutsUserInteractionUseCase,
    private val uniqueCode: String
) {

    suspend fun run() {
        runAsyncAwait {
            ToggleIsFavoriteStatusUpdate(useCase, uniqueCode).run()
        }
    }

}
