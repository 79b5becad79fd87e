package com.tortevo.mobile.core.util

/**
 * SystemUtils implements it with the system clock and the default zone.
 */
interface ISystemUtils {

    /** The current time in milliseconds since the epoch. */
    fun currentTime(): Long

    /** The device's time zone. */
    fun defaultTimezone(): java.util.TimeZone
}
