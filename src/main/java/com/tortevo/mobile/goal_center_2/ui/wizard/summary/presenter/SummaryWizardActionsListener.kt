/*
 * What the summary page's view reports: name edits, a picked motivation and add-motivation taps.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.summary.presenter

interface SummaryWizardActionsListener {
    fun onNameChanged(name: String)
    fun onMotivationSelected(motivation: String)
    fun onAddCustomMotivationClicked()
}
