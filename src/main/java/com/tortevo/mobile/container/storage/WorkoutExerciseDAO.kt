/*
 * Stores exercises, planned exercises and per-exercise user statuses in three JsonRows stores
 * keyed by strings. Exercises are keyed by uniqueCode and grouped by source, so the library's
 * exercises can be swapped as one group. Planned exercises are keyed "plan/position" and grouped
 * by plan code. They share the planned_exercise store with TrainingPlansDAO. The status setters
 * read one status, copy it with a change and write it back.
 */
package com.tortevo.mobile.container.storage

import android.content.Context
import com.tortevo.mobile.advanced_workouts.list.converter.AdvancedWorkoutsDatabaseConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabaseWithUserInteractionStatus
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutExerciseUserInteractionStatus
import com.tortevo.mobile.advanced_workouts.training_plans.dto.PlanedExercise
import com.tortevo.mobile.core.storage.JsonRows

/** The stored exercises (grouped by source), the training plans' exercises, and what the user did with each exercise. */
class WorkoutExerciseDAO(context: Context) {
    private val exercises = JsonRows<AdvancedWorkoutsExerciseDatabase>(context, "workout_exercise")
    private val planned = JsonRows<PlanedExercise>(context, PLANNED_EXERCISES)
    private val statuses = JsonRows<WorkoutExerciseUserInteractionStatus>(context, "workout_exercise_status")

    fun getLibraryExerciseBy(library: String, code: String): AdvancedWorkoutsExerciseDatabaseWithUserInteractionStatus? =
        exercises.get("${library}_$code")?.let { AdvancedWorkoutsExerciseDatabaseWithUserInteractionStatus(it, statuses.get(it.uniqueCode)) }

    fun insertOrUpdate(exercise: AdvancedWorkoutsExerciseDatabase) = exercises.put(exercise.uniqueCode, exercise, exercise.source)

    fun replaceLibraryExercisesWithNewData(libraryExercises: List<AdvancedWorkoutsExerciseDatabase>) {
        // Only the library group is deleted; exercises from other sources stay.
        exercises.deleteGroup(AdvancedWorkoutsDatabaseConverter.SOURCE_LIBRARY)
        exercises.putAll(libraryExercises.associateBy { it.uniqueCode }, AdvancedWorkoutsDatabaseConverter.SOURCE_LIBRARY)
    }

    fun replaceTemplateExercisesWithNewData(planedExercises: List<PlanedExercise>) {
        // Every planned exercise is cleared, not only those of the plans passed in.
        planned.clear()
        // Plan "p1" at position 2 gets the key "p1/2". Two exercises with the same plan and
        // position keep only the last one.
        planedExercises.groupBy { it.planCode }.forEach { (plan, list) -> planned.putAll(list.associateBy { "$plan/${it.position}" }, plan) }
    }

    fun exerciseInteractionStatus(uniqueCode: String): WorkoutExerciseUserInteractionStatus? = statuses.get(uniqueCode)

    fun setIsFavorite(uniqueCode: String, isFavorite: Boolean) =
        updateStatus(uniqueCode) { it.copy(addedToFavoritesTime = if (isFavorite) System.currentTimeMillis() else 0) }

    fun setCustomAttributesUserInput(uniqueCode: String, userInput: String, text: String) =
        updateStatus(uniqueCode) { it.copy(customAttributesUserInput = userInput, customAttributesText = text) }

    fun updateRecentSubmitTime(uniqueCode: String) = updateStatus(uniqueCode) { it.copy(recentSubmitTime = System.currentTimeMillis()) }

    private fun updateStatus(uniqueCode: String, update: (WorkoutExerciseUserInteractionStatus) -> WorkoutExerciseUserInteractionStatus) =
        statuses.put(uniqueCode, update(statuses.get(uniqueCode) ?: WorkoutExerciseUserInteractionStatus(uniqueCode)))

    companion object {
        // Store name shared with TrainingPlansDAO, so both classes see the same planned-exercise
        // rows.
        const val PLANNED_EXERCISES = "planned_exercise"
    }
}
