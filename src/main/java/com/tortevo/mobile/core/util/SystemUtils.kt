/*
 * Answers ISystemUtils from the system clock and the device's default time zone.
 */
package com.tortevo.mobile.core.util

class SystemUtils : ISystemUtils {

    override fun currentTime(): Long = System.currentTimeMillis()

    override fun defaultTimezone(): java.util.TimeZone = java.util.TimeZone.getDefault()
}
