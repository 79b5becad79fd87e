package com.tortevo.mobile.challenges2.model

import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/** A challenge with a [goal] to reach between [startTime] and [endTime] (ms); [joined] when the user takes part. */
data class Challenge(
    val id: Long,
    val name: String? = null,
    val goal: Double = 0.0,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val joined: Boolean = false
) {
    /** The number of calendar days the challenge spans in [zoneId], its first and last day included. */
    fun getDurationDays(zoneId: String): Long {
        // ZoneId.of throws on an unknown zone id.
        val zone = ZoneId.of(zoneId)
        val start = Instant.ofEpochMilli(startTime).atZone(zone).toLocalDate()
        // Counts local dates, not 24-hour spans. For example, start 1 Mar 23:00 and end 3 Mar
        // 01:00 give 1 + 2 = 3 days.
        return 1 + ChronoUnit.DAYS.between(start, Instant.ofEpochMilli(endTime).atZone(zone).toLocalDate())
    }
}
