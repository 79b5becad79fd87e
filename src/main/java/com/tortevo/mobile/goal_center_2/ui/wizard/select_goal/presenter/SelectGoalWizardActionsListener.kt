/*
 * Picker and text callbacks from the select-goal view to its presenter.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.presenter

interface SelectGoalWizardActionsListener {
    fun onWeeklyTargetSelected(position: Int)
    fun onDurationSelected(position: Int)
    fun onCustomValueChanged(value: String)
}
