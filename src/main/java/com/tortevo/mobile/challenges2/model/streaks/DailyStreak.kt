/*
 * One day of a challenge's daily streak, with its state flags.
 */
package com.tortevo.mobile.challenges2.model.streaks

import java.time.LocalDate

data class DailyStreak(val date: LocalDate, val reached: Boolean, val isToday: Boolean, val isFuture: Boolean, val inChallenge: Boolean)
