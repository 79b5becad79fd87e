/*
 * Implements the advanced workouts calls as GET requests through BaseClient, each to a path under
 * advanced-workouts, with the expected result type inferred from the declared return type.
 */
package com.tortevo.mobile.advanced_workouts.client

import android.content.Context
import com.tortevo.mobile.advanced_workouts.list.model.dto.ExerciseDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.ExerciseLibraryDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanDTO
import com.tortevo.mobile.core.client.BaseClient

class AdvancedWorkoutsClient(context: Context) : BaseClient(context), AdvancedWorkoutsApi {

    /**
     * This is a getter, not a stored value, so each read issues a new request.
     */
    override val trainingPlans: List<TrainingPlanDTO>
        get() = get("advanced-workouts/training-plans")

    /**
     * Codes are put into the path and query as given; for example, library L, exercise X and
     * language en give advanced-workouts/libraries/L/exercises/X?language=en.
     */
    override fun getExercise(library: String, exerciseCode: String, languageCode: String): ExerciseDTO =
        get("advanced-workouts/libraries/$library/exercises/$exerciseCode?language=$languageCode")

    override fun getExerciseLibraries(): List<ExerciseLibraryDTO> = get("advanced-workouts/libraries")
}
