package com.tortevo.mobile.goal_center_2.ui.wizard.summary.usecase

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** A formatter of this pattern that reads a time as a length from 0 (UTC), not as a moment of the local day. */
fun String.toTextFormat(): SimpleDateFormat = SimpleDateFormat(this, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
