package com.tortevo.mobile.advanced_workouts.training_plans.dto

/** An exercise of a training plan, at its [position] in the plan. */
data class PlanedExercise(
    val planCode: String = "",
    val position: Int = 0,
    val libraryCode: String,
    val exerciseCode: String,
    val attributes: Map<String, String> = emptyMap()
)
