/*
 * The summary page's way to the screen for adding a custom motivation.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.summary.navigation

interface ISummaryWizardNavigation {
    fun openCustomMotivationScreen()
}
