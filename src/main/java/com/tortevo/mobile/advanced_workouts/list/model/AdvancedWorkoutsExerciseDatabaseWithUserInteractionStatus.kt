package com.tortevo.mobile.advanced_workouts.list.model

import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.core.client.BaseClient

data class AdvancedWorkoutsExerciseDatabaseWithUserInteractionStatus(
    val workout: AdvancedWorkoutsExerciseDatabase,
    val status: WorkoutExerciseUserInteractionStatus?
)

/** The exercise with the attribute values the user saved in place of the library's, where there are some. */
fun AdvancedWorkoutsExerciseDatabaseWithUserInteractionStatus.substituteUsersCustomAttributesIfPresent(): AdvancedWorkoutsExerciseDatabaseWithUserInteractionStatus {
    /**
     * Without a status or saved input, the exercise is returned unchanged.
     */
    val input = status?.customAttributesUserInput ?: return this
    /**
     * The saved JSON replaces the library's attributes whole, with no merging; malformed JSON
     * makes readValue throw.
     */
    return copy(workout = workout.copy(attributes = BaseClient.mapper.readValue<Map<String, String>>(input)))
}
