package com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.usecase

import com.tortevo.mobile.goal_center_2.ui.wizard.model.GoalWizardPageData

interface ISelectGoalWizardUseCase {
    val pageData: GoalWizardPageData

    /** The weekly targets and durations (weeks) the pickers offer for the goal's type. */
    val weeklyTargets: List<Int>
    val durations: List<Int>

    /**
     * Replaces the wizard's shared page data with this target and number of weeks.
     */
    fun savePageData(goalTarget: Int, goalPeriod: Int)
}
