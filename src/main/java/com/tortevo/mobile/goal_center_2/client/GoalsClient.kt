/*
 * Fetches goals through BaseClient's get, with every path under exerciser/goals: the active goal,
 * the completed list, and one goal's progress history by id.
 */
package com.tortevo.mobile.goal_center_2.client

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.goal_center_2.model.Goal
import com.tortevo.mobile.goal_center_2.model.GoalProgressDay

class GoalsClient(context: Context) : BaseClient(context), GoalsApi {

    override fun getActiveGoal(): Goal = get("$PATH/active")

    /**
     * A property, so each read calls get again.
     */
    override val completedGoals: List<Goal> get() = get("$PATH/completed")

    override fun getProgressHistory(goalId: String): List<GoalProgressDay> = get("$PATH/$goalId/progress-history")

    private companion object {
        const val PATH = "exerciser/goals"
    }
}
