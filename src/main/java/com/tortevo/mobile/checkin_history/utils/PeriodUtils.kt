package com.tortevo.mobile.checkin_history.utils

import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType.MONTHLY
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType.WEEKLY
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType.YEARLY
import java.util.Calendar

/** Moves the calendar to the first millisecond of the period it is in (weeks start on its first day of the week) and returns it. */
fun Calendar.getStartOfPeriodMillis(type: CheckInHistoryPeriodType): Long {
    when (type) {
        // Steps back to the week's first day, and +7 keeps the modulo non-negative. For example,
        // Wednesday (4) with Monday (2) first gives (4 - 2 + 7) % 7 = 2 days back.
        WEEKLY -> add(Calendar.DAY_OF_MONTH, -((get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7))
        MONTHLY -> set(Calendar.DAY_OF_MONTH, 1)
        YEARLY -> set(Calendar.DAY_OF_YEAR, 1)
    }
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    return timeInMillis
}

/** Moves the calendar to the last millisecond of the period it is in and returns it. */
fun Calendar.getEndOfPeriodMillis(type: CheckInHistoryPeriodType): Long {
    // Starts from the period's first instant, so the end follows from the period rather than from
    // the current date.
    getStartOfPeriodMillis(type)
    when (type) {
        WEEKLY -> add(Calendar.DAY_OF_MONTH, 7)
        MONTHLY -> add(Calendar.MONTH, 1)
        YEARLY -> add(Calendar.YEAR, 1)
    }
    // One millisecond before the next period starts, which handles month lengths and leap years.
    add(Calendar.MILLISECOND, -1)
    return timeInMillis
}
