/*
 * One week of a challenge streak, its dates and state flags.
 */
package com.tortevo.mobile.challenges2.model.streaks

import java.time.LocalDate

data class WeeklyStreak(val start: LocalDate, val end: LocalDate, val isCurrent: Boolean, val isFuture: Boolean, val reached: Boolean)
