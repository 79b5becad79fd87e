/*
 * Turns a goal into its progress view's percentages: reached and expected.
 */
package com.tortevo.mobile.goal_center_2.ui.details.progress.adapter

import com.tortevo.mobile.goal_center_2.model.Goal
import com.tortevo.mobile.goal_center_2.ui.details.progress.viewmodel.GoalProgressViewModel

interface IGoalProgressDataAdapter {
    fun getGoalProgressViewModel(goal: Goal): GoalProgressViewModel
}
