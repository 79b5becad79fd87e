package com.tortevo.mobile.core.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTimeUseCase : IDateTimeUseCase {

    override fun formatDate(date: Date, timeZone: TimeZone, type: FormattingType, locale: Locale): String =
        type.format(locale).apply { this.timeZone = timeZone }.format(date)

    /** The forms a date is shown in. */
    enum class FormattingType(val format: (Locale) -> DateFormat) {
        DATE_MEDIUM_WITH_TIME({ DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, it) }),
        DATE_DAY({ SimpleDateFormat("d", it) }),
        DATE_MONTH_SHORT({ SimpleDateFormat("MMM", it) }),
        DATE_MEDIUM_WITH_DAY({ SimpleDateFormat("d MMM", it) }),
        DATE_MEDIUM_WITH_YEAR({ SimpleDateFormat("MMM yyyy", it) }),
        DATE_YEAR({ SimpleDateFormat("yyyy", it) })
    }
}
