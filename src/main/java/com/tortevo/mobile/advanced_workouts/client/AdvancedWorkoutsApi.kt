/*
 * Backend calls for the advanced workouts: the list of training plans, one exercise of a library
 * in a given language, and all exercise libraries.
 */
package com.tortevo.mobile.advanced_workouts.client

import com.tortevo.mobile.advanced_workouts.list.model.dto.ExerciseDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.ExerciseLibraryDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanDTO

interface AdvancedWorkoutsApi {
    val trainingPlans: List<TrainingPlanDTO>
    fun getExercise(library: String, exerciseCode: String, languageCode: String): ExerciseDTO
    fun getExerciseLibraries(): List<ExerciseLibraryDTO>
}
