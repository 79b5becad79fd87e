package com.tortevo.mobile.advanced_workouts.list.converter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/** An exercise's attribute values as one line of text, e.g. "sets: 3, reps: 10". */
class AttributesToTextConverter {
    /**
     * Keeps the map's iteration order; no attributes give an empty string.
     */
    fun convert(exercise: AdvancedWorkoutsExercise): String = exercise.attributes.entries.joinToString(", ") { "${it.key}: ${it.value}" }
}
