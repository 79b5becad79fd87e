package com.tortevo.mobile.findaclass2.list.model

/** One session of a class at a club, as the class lists show it; times are epoch milliseconds. */
data class CanonicalClass(
    val id: String = "",
    var clubUuid: String? = null,
    val name: String = "",
    val activityId: String? = null,
    val instructorId: String? = null,
    val startTime: Long = 0,
    val endTime: Long = 0,
    /** The member holds a place in it. */
    val isBooked: Boolean = false
)
