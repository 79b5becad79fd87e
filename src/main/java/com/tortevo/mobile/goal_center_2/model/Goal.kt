package com.tortevo.mobile.goal_center_2.model

/** A goal of the member: [target] per week of [type] over [period] weeks; [progressPercent] is how far the member is. */
data class Goal(
    val id: String? = null,
    val name: String = "",
    val remainingDays: Int = 0,
    val type: GoalType? = null,
    val target: Int = 0,
    val period: Int = 0,
    val progressPercent: Int? = null
)
