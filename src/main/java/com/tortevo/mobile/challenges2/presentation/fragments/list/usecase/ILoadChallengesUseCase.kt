/*
 * Loads challenges into a UseCaseObserver. It can load one list chosen by ChallengeStatus with a
 * forced flag, or a single challenge by id; the single load returns a Subscription for the caller
 * to hold.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list.usecase

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.list.ChallengeStatus
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface ILoadChallengesUseCase {
    fun loadChallenges(filter: ChallengeStatus, forced: Boolean, observer: UseCaseObserver<List<Challenge>>)
    fun loadChallenge(challengeId: Long, observer: UseCaseObserver<Challenge>): Subscription
}
