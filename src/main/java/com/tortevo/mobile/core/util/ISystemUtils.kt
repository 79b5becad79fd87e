package com.tortevo.mobile.core.util

interface ISystemUtils {

    /** The current time in milliseconds since the epoch. */
    fun currentTime(): Long

    /** The time zone the app shows times in. */
    fun defaultTimezone(): java.util.TimeZone
}
