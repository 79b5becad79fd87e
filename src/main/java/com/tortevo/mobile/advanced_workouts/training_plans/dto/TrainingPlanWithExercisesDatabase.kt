package com.tortevo.mobile.advanced_workouts.training_plans.dto

/** A stored training plan; [isNew] until the user has seen it. */
data class TrainingPlanDatabase(val code: String, val name: String? = null, val groupType: String? = null, var isNew: Boolean = false)

/**
 * A stored plan with its exercises, each carrying planCode and position.
 */
data class TrainingPlanWithExercisesDatabase(val trainingPlan: TrainingPlanDatabase, val planedExercises: List<PlanedExercise>)
