/*
 * Loads a challenge's prize leaders for a screen. It first hands the observer the cached
 * participants, then a fresh list from the challenge API, which also replaces the cached leaders.
 * After that it refetches the challenge, saves or removes its stored prize depending on whether it
 * has one, saves the challenge and clears a cache key. Every step runs in the injected coroutine
 * scope and is awaited in order, so the observer gets cached data before network data.
 */
package com.tortevo.mobile.challenges.prize.usecases

import android.content.Context
import android.net.NetworkInfo
import com.tortevo.mobile.challenges.client.ChallengeApi
import com.tortevo.mobile.challenges.dao.ChallengePrizeLeadersStorageDAO
import com.tortevo.mobile.challenges.dao.ChallengePrizeStorageDAO
import com.tortevo.mobile.challenges.dao.ChallengesDAO
import com.tortevo.mobile.challenges.model.Participant
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class ChallengePrizeObservableUseCase(
        private val context: Context,
        private val coroutineScope: CoroutineScope,
        private val challengeApi: ChallengeApi,
        private val networkInfoProvider: Provider<NetworkInfo?>,
        private val challengeDao: ChallengesDAO,
        private val participantStorageDAO: ChallengePrizeLeadersStorageDAO,
        private val challengePrizeStorageDAO: ChallengePrizeStorageDAO
) : IChallengePrizeLeadersUseCase {

    override fun loadParticipants(challengeId: Long, observer: UseCaseObserver<List<Participant>>) {

        // The steps run one after another; if the network load throws, the later steps in this
        // block do not run.
        coroutineScope.runWithCoroutine<List<Participant>>(observer, background = {
            //firstly try to load participants from cache
            val cachedParticipants = runAsyncAwait{
                ChallengePrizeLeadersStorageDAO(context).getChallengeLeaders(challengeId)
            }
            observer.onData(cachedParticipants)
            val participants = loadChallengeLeaders(challengeId)
            observer.onData(participants)
            updateChallengeStatsAndPrize(challengeId)
        })
    }

    /**
     * Fetches the leaders from the API and replaces the cached copy for this challenge, so the
     * next cache read in loadParticipants returns this list.
     */
    private suspend fun loadChallengeLeaders(challengeId: Long): List<Participant> {
        val participants = runAsyncAwait(networkInfoProvider) {
            challengeApi.getChallengeParticipants(challengeId, 5, 1)
        }
        // Old rows are removed before the new list is saved, so participants the API no longer
        // returns do not stay in the cache.
        runAsyncAwait {
            participantStorageDAO.removeChallengeParticipant(challengeId)
            participantStorageDAO.saveAll(participants, challengeId)
        }

        return participants
    }

    /**
     * Runs only after the leaders have been loaded and stored.
     */
    private suspend fun updateChallengeStatsAndPrize(challengeId: Long) {
        runAsyncAwait(networkInfoProvider) {
            val challenge = challengeApi.getChallenge(challengeId)
            // The prize is fetched only when the challenge reports one; otherwise any stored prize
            // for this challenge is deleted.
            if (challenge.hasPrize) {
                challengePrizeStorageDAO.save(challengeApi.getChallengePrize(challengeId))
            } else {
                challengePrizeStorageDAO.removeChallengePrize(challengeId)
            }
            challengeDao.save(challenge)
            // Cleared after the challenge is saved, so results cached under this key are dropped.
            CacheStrategy.clearCacheByKey("LOAD_CHALLENGES_KEY")
        }
    }
}
