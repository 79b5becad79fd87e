/*
 * Formats dates and times as display strings in a time zone the caller supplies. Date forms come
 * from the FormattingType enum, which builds a new DateFormat for the locale on each call.
 * Time-of-day parts go through the private format helper, which uses the default locale.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTimeUseCase : IDateTimeUseCase {

    override fun formatDate(date: Date, timeZone: TimeZone, type: FormattingType, locale: Locale): String =
        type.format(locale).apply { this.timeZone = timeZone }.format(date)

    /**
     * The time part is always 24-hour HH:mm, e.g. 14:05, whatever the device setting, unlike
     * formatTime.
     */
    override fun formatTimeDate(date: Date, timeZone: TimeZone, type: FormattingType): String =
        formatDate(date, timeZone, type) + " " + format("HH:mm", date, timeZone)

    override fun formatTime(context: Context, date: Date, timeZone: TimeZone): String =
        format(if (android.text.format.DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a", date, timeZone)

    /**
     * Whether the zone is in daylight time at the given date decides between the summer and winter
     * short names.
     */
    override fun getTimeZoneAbbreviation(timeZone: TimeZone, date: Date): String =
        timeZone.getDisplayName(timeZone.inDaylightTime(date), TimeZone.SHORT, Locale.getDefault())

    private fun format(pattern: String, date: Date, timeZone: TimeZone) =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { this.timeZone = timeZone }.format(date)

    /** The forms a date is shown in. */
    enum class FormattingType(val format: (Locale) -> DateFormat) {
        // Each lambda returns a new formatter, so formatDate can set the time zone without
        // affecting other calls.
        DATE_MEDIUM_WITH_TIME({ DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, it) }),
        DATE_DAY({ SimpleDateFormat("d", it) }),
        DATE_MONTH_SHORT({ SimpleDateFormat("MMM", it) }),
        DATE_MONTH({ SimpleDateFormat("LLLL yyyy", it) }),
        DATE_MEDIUM_WITH_DAY({ SimpleDateFormat("d MMM", it) }),
        DATE_MEDIUM_WITH_YEAR({ SimpleDateFormat("MMM yyyy", it) }),
        DATE_YEAR({ SimpleDateFormat("yyyy", it) }),
        DATE_MEDIUM({ DateFormat.getDateInstance(DateFormat.MEDIUM, it) }),
        DAY_OF_WEEK({ SimpleDateFormat("EEEE", it) })
    }
}
