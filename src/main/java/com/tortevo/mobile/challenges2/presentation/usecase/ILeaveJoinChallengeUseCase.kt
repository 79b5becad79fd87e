/*
 * Joins or leaves a challenge in a coroutine, returns the Job, and reports a Challenge to the
 * observer.
 */
package com.tortevo.mobile.challenges2.presentation.usecase

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import kotlinx.coroutines.Job

interface ILeaveJoinChallengeUseCase {
    fun joinChallenge(challengeId: Long, timezoneId: String, observer: UseCaseObserver<Challenge>): Job
    fun leaveChallenge(challengeId: Long, observer: UseCaseObserver<Challenge>): Job
}
