package com.tortevo.mobile.core.util

import android.content.Context
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Every method formats in the given zone, never the device's. Only formatTime reads the device's
 * 12 or 24 hour setting.
 */
interface IDateTimeUseCase {

    /** [date] as [type] shows it, in [timeZone] and the words of [locale]. */
    fun formatDate(date: Date, timeZone: TimeZone, type: DateTimeUseCase.FormattingType, locale: Locale = Locale.getDefault()): String

    /** [date] as [type] shows it, followed by its time of day. */
    fun formatTimeDate(date: Date, timeZone: TimeZone, type: DateTimeUseCase.FormattingType): String

    /** The time of day in the device's 12 or 24 hour form. */
    fun formatTime(context: Context, date: Date, timeZone: TimeZone): String

    /** The zone's short name at [date], e.g. "CET" or "CEST". */
    fun getTimeZoneAbbreviation(timeZone: TimeZone, date: Date): String
}
