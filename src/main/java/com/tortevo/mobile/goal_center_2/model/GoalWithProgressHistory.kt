package com.tortevo.mobile.goal_center_2.model

/** A goal with what the member did on each day of it so far, oldest day first. */
data class GoalWithProgressHistory(val goal: Goal, val progressHistory: List<GoalProgressDay> = emptyList())

/** One day of a goal: [value] is what the member reached that day (0 when nothing). */
data class GoalProgressDay(val date: String = "", val value: Int = 0)
