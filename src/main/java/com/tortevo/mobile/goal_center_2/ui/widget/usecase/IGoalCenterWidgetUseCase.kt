/*
 * Declares two subscriptions that deliver a possibly null goal with its progress history, and a
 * fetch that reports only completion through a Unit observer.
 */
package com.tortevo.mobile.goal_center_2.ui.widget.usecase

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.goal_center_2.model.GoalWithProgressHistory

interface IGoalCenterWidgetUseCase {
    fun subscribeOnActiveGoal(observer: UseCaseObserver<GoalWithProgressHistory?>): Subscription
    fun subscribeOnCompletedGoal(observer: UseCaseObserver<GoalWithProgressHistory?>): Subscription
    fun fetchActiveGoalWithProgressHistory(observer: UseCaseObserver<Unit?>, isForced: Boolean = false)
}
