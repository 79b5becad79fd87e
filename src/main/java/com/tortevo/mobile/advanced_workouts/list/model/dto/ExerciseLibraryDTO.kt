/*
 * An exercise library as the server sends it, with its exercises.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

data class ExerciseLibraryDTO(val code: String, val name: String? = null, val exercises: List<ExerciseDTO> = emptyList())
