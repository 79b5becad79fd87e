/*
 * Runs the save of a goal's answers in the injected coroutine scope through runWithCoroutine,
 * which receives the caller's observer.
 */
package com.tortevo.mobile.goal_center_2.ui.feedback.usecase

import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope

/** Keeps the member's feedback on their goals, by goal id, on the device. */
class GoalFeedbackUseCase(
    private val coroutineScope: CoroutineScope,
    val goalFeedbackPref: IPreference<Map<String, List<String>>>
) : IGoalFeedbackUseCase {

    override fun saveGoalFeedback(feedback: List<String>, goalId: String, observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer) { saveGoalFeedbackCoroutine(feedback, goalId, observer) }
    }
}
