package com.tortevo.mobile.goal_center_2.ui.wizard.usecase

import com.tortevo.mobile.goal_center_2.ui.wizard.model.GoalWizardPageData

/** What the wizard's pages have gathered so far; every page of one wizard shares it. */
interface IGoalWizardDataUseCase {
    var pageData: GoalWizardPageData
    var goalName: String?
    var motivation: String?
}

/**
 * Name and motivation start empty; the summary page fills them on save.
 */
class GoalWizardDataUseCase(override var pageData: GoalWizardPageData) : IGoalWizardDataUseCase {
    override var goalName: String? = null
    override var motivation: String? = null
}
