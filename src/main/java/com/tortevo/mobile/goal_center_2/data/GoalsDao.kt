/*
 * Keeps the active goal and the completed goals in two JsonRows tables, read either directly or as
 * LiveData of each table's first row.
 */
package com.tortevo.mobile.goal_center_2.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.tortevo.mobile.core.storage.JsonRows
import com.tortevo.mobile.goal_center_2.model.Goal

/** The member's active goal and completed goals (in the server's order, the latest first). */
class GoalsDao(context: Context) {
    private val active = JsonRows<Goal>(context, "goal_active")
    private val completed = JsonRows<Goal>(context, "goal_completed")

    /**
     * Read by key here, while activeGoalLiveData takes the first row of the same table.
     */
    val activeGoal: Goal? get() = active.get(KEY_ACTIVE)

    val lastCompletedGoal: Goal? get() = completed.all().firstOrNull()

    val activeGoalLiveData: LiveData<Goal?> get() = Transformations.map(active.live()) { it.firstOrNull() }

    val lastCompletedGoalLiveData: LiveData<Goal?> get() = Transformations.map(completed.live()) { it.firstOrNull() }

    fun replaceActiveGoal(goal: Goal) = active.put(KEY_ACTIVE, goal)

    fun deleteActiveGoal() = active.clear()

    fun replaceCompletedGoals(goals: List<Goal>) {
        completed.clear()
        // A goal without an id gets a position key, so the third becomes "#2". Clearing first
        // drops goals that are no longer passed in, and on duplicate ids toMap keeps the last
        // goal.
        completed.putAll(goals.mapIndexed { index, goal -> (goal.id ?: "#$index") to goal }.toMap())
    }

    private companion object {
        const val KEY_ACTIVE = "active"
    }
}
