package com.tortevo.mobile.advanced_workouts.list.model

/** A stored exercise of a library; [source] tells how it came in. */
data class AdvancedWorkoutsExerciseDatabase(
    val libraryCode: String,
    val code: String,
    val libraryName: String?,
    val source: String,
    val name: String? = null,
    val attributes: Map<String, String> = emptyMap()
) {
    /**
     * Library and exercise code joined by an underscore, e.g. "core_plank".
     */
    val uniqueCode: String get() = "${libraryCode}_$code"
}
