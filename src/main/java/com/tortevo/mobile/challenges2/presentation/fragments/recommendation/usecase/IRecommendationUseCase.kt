/*
 * Derives daily and weekly goal amounts from a challenge and tells whether today falls within its
 * weeks. It also delivers the daily and weekly streak lists to a UseCaseObserver, without
 * returning them.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.recommendation.usecase

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.streaks.DailyStreak
import com.tortevo.mobile.challenges2.model.streaks.WeeklyStreak
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IRecommendationUseCase {
    fun getDailyGoal(challenge: Challenge): Double
    fun getWeeklyGoal(challenge: Challenge): Double
    fun isCurrentDateWithinChallengeWeeks(challenge: Challenge): Boolean
    fun getDailyStreaks(challenge: Challenge, observer: UseCaseObserver<List<DailyStreak>>)
    fun getWeeklyStreaks(challenge: Challenge, observer: UseCaseObserver<List<WeeklyStreak>>)
}
