/*
 * Gives the select-goal page its picker values and writes the chosen target and period into the
 * wizard's shared page data. pageData is read from that shared holder on every access, so a save
 * is seen by every later read.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.usecase

import com.tortevo.mobile.goal_center_2.model.GoalType
import com.tortevo.mobile.goal_center_2.ui.wizard.model.GoalWizardPageData
import com.tortevo.mobile.goal_center_2.ui.wizard.usecase.IGoalWizardDataUseCase

class SelectGoalWizardUseCase(private val wizardUseCase: IGoalWizardDataUseCase) : ISelectGoalWizardUseCase {

    override val pageData: GoalWizardPageData get() = wizardUseCase.pageData

    /**
     * Built again on each read; CALORIES, for example, gives 500 to 5000 in steps of 500, ten
     * values.
     */
    override val weeklyTargets: List<Int>
        get() = when (pageData.goalType) {
            GoalType.WORKOUT_DAYS -> (1..7).toList()
            GoalType.CALORIES -> (500..5000 step 500).toList()
            GoalType.TIME -> (30..600 step 30).toList()
            GoalType.DISTANCE -> (5..100 step 5).toList()
        }

    override val durations: List<Int> get() = (1..12).toList()

    override fun savePageData(goalTarget: Int, goalPeriod: Int) {
        wizardUseCase.pageData = pageData.copy(goalTarget = goalTarget, goalPeriod = goalPeriod)
    }
}
