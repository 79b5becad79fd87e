package com.tortevo.mobile.rate_club_visit.model

/** A class the member will be asked to rate after it took place. */
data class ClassForFeedback(
    val classId: String,
    val clubUuid: String?,
    val name: String,
    val startDateTime: Long,
    val calendarId: Long
)
