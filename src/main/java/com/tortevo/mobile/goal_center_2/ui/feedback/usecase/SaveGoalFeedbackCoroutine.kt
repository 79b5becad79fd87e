/*
 * This saves a goal's feedback list into the shared map preference off the caller's flow via
 * runAsyncAwait, then reports completion to the observer.
 */
package com.tortevo.mobile.goal_center_2.ui.feedback.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait

internal suspend fun GoalFeedbackUseCase.saveGoalFeedbackCoroutine(feedback: List<String>, goalId: String, observer: UseCaseObserver<Unit>) {
    runAsyncAwait {
        // A null preference starts from an empty map. An earlier entry for the same goalId is
        // replaced, not merged.
        val map = (goalFeedbackPref.get() ?: emptyMap()).toMutableMap()
        map[goalId] = feedback
        goalFeedbackPref.set(map)
    }
    observer.onData(Unit)
}
