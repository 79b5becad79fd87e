package com.tortevo.mobile.core.util

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTimeUseCase : IDateTimeUseCase {

    /** The forms of a date; the time, where [formatTimeDate] adds it, comes after. */
    enum class FormattingType(val pattern: String) {
        DAY_OF_WEEK("EEEE"),
        DATE_MEDIUM("MMM d, yyyy"),
        DATE_MEDIUM_WITH_DAY("EEE, MMM d")
    }

    override fun formatDate(date: Date, timeZone: TimeZone, type: FormattingType): String = format(type.pattern, date, timeZone)

    override fun formatTimeDate(date: Date, timeZone: TimeZone, type: FormattingType): String =
        format(type.pattern + " HH:mm", date, timeZone)

    override fun formatTime(context: Context, date: Date, timeZone: TimeZone): String =
        format(if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a", date, timeZone)

    override fun getTimeZoneAbbreviation(timeZone: TimeZone, date: Date): String =
        timeZone.getDisplayName(timeZone.inDaylightTime(date), TimeZone.SHORT, Locale.getDefault())

    private fun format(pattern: String, date: Date, timeZone: TimeZone) =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { this.timeZone = timeZone }.format(date)
}
