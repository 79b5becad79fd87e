package com.tortevo.mobile.checkin_history.report.presenter

/** One period of the check-in history: its first and last millisecond and its label. */
data class RangeInfo(val start: Long, val end: Long, val label: String)
