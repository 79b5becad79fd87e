/*
 * A training plan as the server sends it, with its planned exercises.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.dto

data class TrainingPlanDTO(val code: String, val name: String? = null, val groupType: String? = null, val exercises: List<PlanedExercise> = emptyList())
