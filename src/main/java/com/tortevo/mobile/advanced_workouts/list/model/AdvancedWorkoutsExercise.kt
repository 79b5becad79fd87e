package com.tortevo.mobile.advanced_workouts.list.model

/** An exercise as the screens show it. */
data class AdvancedWorkoutsExercise(val libraryCode: String, val code: String, val name: String?, val attributes: Map<String, String>)
