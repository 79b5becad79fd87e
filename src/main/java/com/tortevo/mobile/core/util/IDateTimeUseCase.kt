package com.tortevo.mobile.core.util

import java.util.Date
import java.util.Locale
import java.util.TimeZone

interface IDateTimeUseCase {
    fun formatDate(date: Date, timeZone: TimeZone, type: DateTimeUseCase.FormattingType, locale: Locale = Locale.getDefault()): String
}
