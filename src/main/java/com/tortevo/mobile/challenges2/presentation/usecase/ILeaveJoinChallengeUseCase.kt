package com.tortevo.mobile.challenges2.presentation.usecase

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface ILeaveJoinChallengeUseCase {
    fun joinChallenge(challengeId: Long, timezoneId: String, observer: UseCaseObserver<Challenge>)
    fun leaveChallenge(challengeId: Long, observer: UseCaseObserver<Challenge>)
}
