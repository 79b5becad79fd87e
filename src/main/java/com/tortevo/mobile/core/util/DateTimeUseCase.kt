package com.tortevo.mobile.core.util

import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTimeUseCase : IDateTimeUseCase {

    override fun formatDate(date: Date, timeZone: TimeZone, type: FormattingType, locale: Locale): String =
        type.format(locale).apply { this.timeZone = timeZone }.format(date)

    enum class FormattingType(val format: (Locale) -> DateFormat) {
        DATE_MEDIUM_WITH_TIME({ DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, it) })
    }
}
