package com.tortevo.mobile.core.util

import android.content.Context
import java.util.Date
import java.util.TimeZone

interface IDateTimeUseCase {
    fun formatDate(date: Date, timeZone: TimeZone, type: DateTimeUseCase.FormattingType): String
    fun formatTimeDate(date: Date, timeZone: TimeZone, type: DateTimeUseCase.FormattingType): String
    /** The time of day in the device's 12 or 24 hour form. */
    fun formatTime(context: Context, date: Date, timeZone: TimeZone): String
    /** The zone's short name at [date], e.g. "CET" or "CEST". */
    fun getTimeZoneAbbreviation(timeZone: TimeZone, date: Date): String
}
