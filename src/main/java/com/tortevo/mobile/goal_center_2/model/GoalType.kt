/*
 * Maps each weekly goal type to the drawable and the label string that screens show for it. Both
 * when expressions cover every enum value with no else branch, so a new type won't compile until
 * it gets a branch in each.
 */
package com.tortevo.mobile.goal_center_2.model

import com.tortevo.mobile.goal_center_2.R

/** What a goal counts each week. */
enum class GoalType { WORKOUT_DAYS, CALORIES, TIME, DISTANCE }

fun GoalType.getAppropriateDrawableId(): Int = when (this) {
    GoalType.WORKOUT_DAYS -> R.drawable.ic_goal_workout_days
    GoalType.CALORIES -> R.drawable.ic_goal_calories
    GoalType.TIME -> R.drawable.ic_goal_time
    GoalType.DISTANCE -> R.drawable.ic_goal_distance
}

fun GoalType.getAppropriateLabelId(): Int = when (this) {
    GoalType.WORKOUT_DAYS -> R.string.goal_type_workout_days
    GoalType.CALORIES -> R.string.goal_type_calories
    GoalType.TIME -> R.string.goal_type_time
    GoalType.DISTANCE -> R.string.goal_type_distance
}
