package com.tortevo.mobile.advanced_workouts.list.model

/** What the user did with an exercise: favourite since (ms, 0 = not), own attribute values (JSON and text), last submit. */
data class WorkoutExerciseUserInteractionStatus(
    val uniqueCode: String,
    val addedToFavoritesTime: Long = 0,
    val customAttributesUserInput: String? = null,
    val customAttributesText: String? = null,
    val recentSubmitTime: Long = 0
)
