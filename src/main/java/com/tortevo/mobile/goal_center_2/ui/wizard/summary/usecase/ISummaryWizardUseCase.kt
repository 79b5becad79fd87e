/*
 * Gives the summary page a default goal name built from the page data, and the motivations to
 * offer.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.summary.usecase

import com.tortevo.mobile.goal_center_2.ui.wizard.model.GoalWizardPageData

interface ISummaryWizardUseCase {
    fun getDefaultGoalName(pageData: GoalWizardPageData): String
    val defaultMotivations: List<String>
}
