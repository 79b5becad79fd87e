/*
 * Turns a stored exercise into the form the screens show. It keeps library code, code, name and
 * attributes, and drops the library name and source.
 */
package com.tortevo.mobile.advanced_workouts.converter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase

class AdvancedWorkoutsExerciseFromDatabaseConverter {
    fun convert(exercise: AdvancedWorkoutsExerciseDatabase) =
        AdvancedWorkoutsExercise(exercise.libraryCode, exercise.code, exercise.name, exercise.attributes)
}
