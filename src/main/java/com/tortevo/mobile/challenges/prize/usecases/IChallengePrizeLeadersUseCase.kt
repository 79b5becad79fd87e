/*
 * Delivers the participants of the challenge with the given id to the observer.
 */
package com.tortevo.mobile.challenges.prize.usecases

import com.tortevo.mobile.challenges.model.Participant
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IChallengePrizeLeadersUseCase {
    fun loadParticipants(challengeId: Long, observer: UseCaseObserver<List<Participant>>)
}
