/*
 * Keeps training plans and planned exercises as JsonRows stores. The exercises live in the same
 * planned_exercise store that WorkoutExerciseDAO writes. A read joins each plan to its exercise
 * group by plan code and sorts the exercises by position. The LiveData view rebuilds the whole
 * joined list whenever either store changes.
 */
package com.tortevo.mobile.container.storage

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.tortevo.mobile.advanced_workouts.training_plans.dto.PlanedExercise
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanDatabase
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.core.storage.JsonRows

/** The stored training plans with their exercises (which [WorkoutExerciseDAO] keeps). */
class TrainingPlansDAO(context: Context) {
    private val plans = JsonRows<TrainingPlanDatabase>(context, "training_plan")
    private val planned = JsonRows<PlanedExercise>(context, WorkoutExerciseDAO.PLANNED_EXERCISES)

    val allTrainingPlansWithExercises: List<TrainingPlanWithExercisesDatabase>
        get() = plans.all().map { TrainingPlanWithExercisesDatabase(it, planned.all(it.code).sortedBy { exercise -> exercise.position }) }

    /** Reads the plans again whenever the plans or their exercises change. */
    val allTrainingPlansWithExercisesLiveData: LiveData<List<TrainingPlanWithExercisesDatabase>>
        get() = MediatorLiveData<List<TrainingPlanWithExercisesDatabase>>().apply {
            // Every read of the property builds a new MediatorLiveData, so an observer must hold
            // on to one instance. Both sources trigger the same full rebuild.
            addSource(plans.live()) { value = allTrainingPlansWithExercises }
            addSource(planned.live()) { value = allTrainingPlansWithExercises }
        }

    fun replaceAllDataWith(newPlans: List<TrainingPlanDatabase>) {
        // The store is cleared first, so plans missing from newPlans are dropped; their exercises
        // are left untouched. When two plans share a code, the last one is kept.
        plans.clear()
        plans.putAll(newPlans.associateBy { it.code })
    }
}
