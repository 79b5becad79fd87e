package com.tortevo.mobile.goal_center_2.ui.tabs.screen.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IGoalCenterScreenUseCase {
    /**
     * Refreshes the stored goals; the observer gets Unit when done.
     */
    fun updateGoals(observer: UseCaseObserver<Unit>)

    /** The id of the latest completed goal the first time it is asked for, else null. */
    fun checkLastGoalForFeedback(observer: UseCaseObserver<String?>)
}
