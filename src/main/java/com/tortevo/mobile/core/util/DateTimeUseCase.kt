package com.tortevo.mobile.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTimeUseCase : IDateTimeUseCase {

    /** The forms a date is shown in. */
    enum class FormattingType(val pattern: String) {
        DATE_DAY("d"),
        DATE_MONTH_SHORT("MMM"),
        DATE_MEDIUM_WITH_DAY("d MMM"),
        DATE_MEDIUM_WITH_YEAR("MMM yyyy"),
        DATE_YEAR("yyyy")
    }

    override fun formatDate(date: Date, timeZone: TimeZone, type: FormattingType, locale: Locale): String =
        SimpleDateFormat(type.pattern, locale).apply { this.timeZone = timeZone }.format(date)
}
