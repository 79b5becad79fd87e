/*
 * Suspend entry point for saving custom attributes. It builds an UpdateCustomAttributesAction for
 * the given exercises and runs it inside runAsyncAwait, so callers need a coroutine.
 */
package com.tortevo.mobile.advanced_workouts.list.usecases

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.usecases.runAsyncAwait

class UpdateCustomAttributesTask(
    private val useCase: AdvancedWorkoutsUserInteractionUseCase,
    private val exercises: List<AdvancedWorkoutsExercise>
) {

    suspend fun run() {
        runAsyncAwait {
            UpdateCustomAttributesAction(useCase, exercises).run()
        }
    }

}
