/*
 * Stats loads may yield null; join and leave take the whole Challenge and report a Boolean to the
 * observer.
 */
package com.tortevo.mobile.challenges.stats.usecase

import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IChallengeStatsUseCase {
    fun loadChallengeStats(challengeId: Long, observer: UseCaseObserver<Challenge?>)
    fun leaveChallenge(challenge: Challenge, observer: UseCaseObserver<Boolean>)
    fun joinChallenge(challenge: Challenge, observer: UseCaseObserver<Boolean>)
}
