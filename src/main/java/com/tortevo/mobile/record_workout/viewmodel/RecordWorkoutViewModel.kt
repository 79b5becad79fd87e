package com.tortevo.mobile.record_workout.viewmodel

/** What the record-workout screen shows: the ways to record a workout, and the user's eGym account and what it offers. */
data class RecordWorkoutViewModel(
    val egymAccount: String? = null,
    val egymDescription: String? = null,
    val isXCaptureButtonVisible: Boolean = false,
    val isEgymLayoutVisible: Boolean = false,
    val isOpenEgymButtonVisible: Boolean = false,
    val isCreateAccountButtonVisible: Boolean = false,
    val isCreateAccountOptionVisible: Boolean = false,
    val isLinkAccountButtonVisible: Boolean = false,
    val isAlreadyHaveAccountVisible: Boolean = false,
    val isLearnMoreButtonVisible: Boolean = false
)
