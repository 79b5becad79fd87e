/*
 * Turns a goal's day history into the calendar's cells: per week, an optional label cell followed
 * by seven day cells.
 */
package com.tortevo.mobile.goal_center_2.ui.details.activity.adapter

import android.content.Context
import com.tortevo.mobile.goal_center_2.R
import com.tortevo.mobile.goal_center_2.model.GoalWithProgressHistory
import com.tortevo.mobile.goal_center_2.ui.details.activity.viewmodel.GoalActivityCalendarViewModel
import com.tortevo.mobile.goal_center_2.ui.details.activity.viewmodel.GoalActivityCalendarViewModel.Cell

/** Lays the goal's days out by week: the weeks so far, or only the current one. */
class GoalProgressCalendarDataAdapter(private val context: Context) : IGoalProgressCalendarDataAdapter {

    override fun getCalendarViewModel(
        goalWithProgressHistory: GoalWithProgressHistory, isWeekLabelShown: Boolean, isOnlyCurrentWeekShown: Boolean
    ): GoalActivityCalendarViewModel {
        // Days are grouped in sevens from the first day, and each week's index is taken before
        // takeLast, so a lone current week keeps its number: 10 days give weeks 1 and 2, and
        // current-only shows just Week 2. An empty history gives no cells.
        val weeks = goalWithProgressHistory.progressHistory.chunked(DAYS_A_WEEK).withIndex()
            .let { if (isOnlyCurrentWeekShown) it.toList().takeLast(1) else it.toList() }
        // A short last week is padded to seven cells, and a missing day counts as inactive: with
        // 10 days, week 2 has 3 real cells and 4 inactive ones.
        return GoalActivityCalendarViewModel(weeks.flatMap { (index, days) ->
            listOfNotNull(if (isWeekLabelShown) Cell(context.getString(R.string.week_D, index + 1), isLabel = true) else null) +
                (0 until DAYS_A_WEEK).map { Cell(isActive = (days.getOrNull(it)?.value ?: 0) > 0) }
        })
    }

    private companion object {
        const val DAYS_A_WEEK = 7
    }
}
