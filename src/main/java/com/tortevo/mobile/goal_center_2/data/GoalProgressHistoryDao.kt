/*
 * Stores each goal's progress history as a JSON row keyed by goal id, and pairs a goal with its
 * stored history.
 */
package com.tortevo.mobile.goal_center_2.data

import android.content.Context
import com.tortevo.mobile.core.storage.JsonRows
import com.tortevo.mobile.goal_center_2.model.Goal
import com.tortevo.mobile.goal_center_2.model.GoalProgressDay
import com.tortevo.mobile.goal_center_2.model.GoalWithProgressHistory

/** The day-by-day progress of each goal, by goal id. */
class GoalProgressHistoryDao(context: Context) {
    private val rows = JsonRows<List<GoalProgressDay>>(context, "goal_progress_history")

    fun saveProgressHistory(goalId: String, history: List<GoalProgressDay>) = rows.put(goalId, history)

    fun getProgressHistory(goalId: String): List<GoalProgressDay>? = rows.get(goalId)

    /**
     * A goal with no id, or with no stored history, gets an empty list rather than null.
     */
    fun getGoalWithProgressHistory(goal: Goal) = GoalWithProgressHistory(goal, goal.id?.let(rows::get).orEmpty())
}
