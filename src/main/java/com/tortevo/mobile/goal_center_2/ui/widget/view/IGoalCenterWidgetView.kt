/*
 * Switches the widget between its locked and unlocked display.
 */
package com.tortevo.mobile.goal_center_2.ui.widget.view

interface IGoalCenterWidgetView {
    fun showLockedState(isLocked: Boolean)
}
