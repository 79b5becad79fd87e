package com.tortevo.mobile.core.util

import java.util.Date
import java.util.Locale
import java.util.TimeZone

interface IDateTimeUseCase {

    /** [date] as [type] shows it, in [timeZone] and the words of [locale]. */
    fun formatDate(date: Date, timeZone: TimeZone, type: DateTimeUseCase.FormattingType, locale: Locale = Locale.getDefault()): String
}
