/*
 * Builds calendar cells from a goal and its history; the flags choose whether week labels appear
 * and whether only the latest week is kept.
 */
package com.tortevo.mobile.goal_center_2.ui.details.activity.adapter

import com.tortevo.mobile.goal_center_2.model.GoalWithProgressHistory
import com.tortevo.mobile.goal_center_2.ui.details.activity.viewmodel.GoalActivityCalendarViewModel

interface IGoalProgressCalendarDataAdapter {
    fun getCalendarViewModel(
        goalWithProgressHistory: GoalWithProgressHistory, isWeekLabelShown: Boolean, isOnlyCurrentWeekShown: Boolean
    ): GoalActivityCalendarViewModel
}
