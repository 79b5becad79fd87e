package com.tortevo.mobile.advanced_workouts.training_plans.list.converter

import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanDatabase
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase

/** The server's plans in stored form, each exercise numbered by its place in its plan. */
class TrainingPlansDTOConverter {
    /**
     * Positions start at 0 in the server's order, e.g. three exercises get 0, 1, 2. planCode
     * overwrites whatever came with the exercise, and isNew stays false.
     */
    fun convert(plans: List<TrainingPlanDTO>): List<TrainingPlanWithExercisesDatabase> = plans.map { plan ->
        TrainingPlanWithExercisesDatabase(
            TrainingPlanDatabase(plan.code, plan.name, plan.groupType),
            plan.exercises.mapIndexed { index, exercise -> exercise.copy(planCode = plan.code, position = index) }
        )
    }
}
