/*
 * The widget's destinations: wizard, feature screen, goal details, feedback sheet.
 */
package com.tortevo.mobile.goal_center_2.ui.widget.navigation

interface IGoalCenterWidgetNavigation {
    fun goToGoalWizard()
    fun goToFeature()
    fun goToGoalDetails(goalId: String)
    fun showFeedbackForGoal(goalId: String)
}
