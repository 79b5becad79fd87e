/*
 * Click callbacks from the widget: add goal, open goal, view all, retry.
 */
package com.tortevo.mobile.goal_center_2.ui.widget.presenter

interface GoalCenterWidgetActionsListener {
    fun onAddGoalClicked()
    fun onGoalClicked()
    fun onViewAllClicked()
    fun onRetryClick()
}
