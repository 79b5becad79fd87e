package com.tortevo.mobile.findaclass2.list.model

/** The classes asked for: a time window, and the activities and instructors they must match (none: all). */
data class CanonicalClassQueryParams(
    val activityIds: List<String>,
    val instructorIds: List<String>,
    val startTime: Long,
    val endTime: Long,
    val isAllClasses: Boolean
)
