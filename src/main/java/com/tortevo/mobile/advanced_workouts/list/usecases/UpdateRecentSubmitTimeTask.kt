/*
 * Coroutine wrapper that runs UpdateRecentSubmitTimeAction for the given unique code inside
 * runAsyncAwait, so it is called from a suspend context.
 */
package com.tortevo.mobile.advanced_workouts.list.usecases

import com.tortevo.mobile.core.usecases.runAsyncAwait

class UpdateRecentSubmitTimeTask(
    private val useCase: AdvancedWorkoutsUserInteractionUseCase,
    private val uniqueCode: String
) {

    suspend fun run() {
        runAsyncAwait {
            UpdateRecentSubmitTimeAction(useCase, uniqueCode).run()
        }
    }

}
