package com.tortevo.mobile.goal_center_2.ui.details.progress.adapter

import com.tortevo.mobile.goal_center_2.model.Goal
import com.tortevo.mobile.goal_center_2.ui.details.progress.viewmodel.GoalProgressViewModel

/** The expected progress is the share of the goal's days gone (0 for a goal without a period). */
class GoalProgressDataAdapter : IGoalProgressDataAdapter {
    override fun getGoalProgressViewModel(goal: Goal): GoalProgressViewModel {
        val days = goal.period * 7
        // For example, a 4-week period with 21 days left is 7 of 28 days, so 25. The clamp keeps
        // the result between 0 and 100.
        val expected = if (days > 0) ((days - goal.remainingDays).coerceIn(0, days) * 100 / days) else 0
        return GoalProgressViewModel(goal.progressPercent, expected)
    }
}
