package com.tortevo.mobile.goal_center_2.client

import com.tortevo.mobile.goal_center_2.model.Goal
import com.tortevo.mobile.goal_center_2.model.GoalProgressDay

interface GoalsApi {
    /** The member's active goal; HTTP 404 when there is none. */
    fun getActiveGoal(): Goal

    /** The member's completed goals, the latest first. */
    val completedGoals: List<Goal>

    /**
     * The day-by-day progress of the goal with goalId.
     */
    fun getProgressHistory(goalId: String): List<GoalProgressDay>
}
