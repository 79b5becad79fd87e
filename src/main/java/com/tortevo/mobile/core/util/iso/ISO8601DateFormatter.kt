package com.tortevo.mobile.core.util.iso

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date

/** Dates in ISO 8601 form with an offset, e.g. "2021-01-13T10:00:00Z" or "2021-01-13T10:00:00.000+01:00". */
object ISO8601DateFormatter {

    /** [date] in UTC, with milliseconds when [withMillis], e.g. "2021-01-13T10:00:00.000Z". */
    @JvmStatic
    fun format(date: Date, withMillis: Boolean): String =
        java.time.format.DateTimeFormatter.ofPattern(if (withMillis) "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" else "yyyy-MM-dd'T'HH:mm:ss'Z'")
            .withZone(java.time.ZoneOffset.UTC).format(date.toInstant())

    /**
     * The text must carry an offset, either Z or e.g. +01:00. A string without one throws
     * DateTimeParseException.
     */
    @JvmStatic
    fun parse(date: String): Date = Date(OffsetDateTime.parse(date).toInstant().toEpochMilli())

    /** [millis] in UTC, e.g. "2021-01-13T10:00:00.000Z". */
    @JvmStatic
    fun format(millis: Long): String = FORMAT.format(Instant.ofEpochMilli(millis))

    /**
     * The literal 'Z' is right only because the zone is fixed to UTC. DateTimeFormatter is
     * immutable, so this one instance is shared.
     */
    private val FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
}
