package com.tortevo.mobile.advanced_workouts.list.model.dto

/** An exercise as the server sends it; [attributes] are its default values by name (sets, reps, ...). */
data class ExerciseDTO(val code: String, val name: String? = null, val attributes: Map<String, String> = emptyMap())
