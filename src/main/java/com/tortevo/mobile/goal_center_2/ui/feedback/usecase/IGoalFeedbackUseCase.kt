/*
 * Saves a goal's chosen feedback answers and reports to the observer.
 */
package com.tortevo.mobile.goal_center_2.ui.feedback.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IGoalFeedbackUseCase {
    fun saveGoalFeedback(feedback: List<String>, goalId: String, observer: UseCaseObserver<Unit>)
}
