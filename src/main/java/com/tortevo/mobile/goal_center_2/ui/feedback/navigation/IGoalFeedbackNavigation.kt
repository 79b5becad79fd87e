/*
 * Leaves the feedback screen; the presenter calls it after a save.
 */
package com.tortevo.mobile.goal_center_2.ui.feedback.navigation

interface IGoalFeedbackNavigation {
    fun goBack()
}
