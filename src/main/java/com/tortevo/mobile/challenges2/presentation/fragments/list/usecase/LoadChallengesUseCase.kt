/*
 * Loads challenges cache-first. Each call runs in the injected coroutine scope, reads the local
 * DAO and emits any stored data to the observer. It then fetches from the API and, only when the
 * result differs, saves it and emits again, so an observer can receive data twice. List loads pass
 * a per-filter CacheStrategy key and the forced flag to the network call. A changed single
 * challenge clears both list keys.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.challenges2.client.ChallengesApi
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.list.ChallengeStatus
import com.tortevo.mobile.challenges2.storage.dao.ChallengeDao
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.CoroutineSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class LoadChallengesUseCase(
        private val challengeDao: ChallengeDao,
        private val challengesApi: ChallengesApi,
        private val systemUtils: ISystemUtils,
        private val coroutineScope: CoroutineScope,
        private val networkInfoProvider: Provider<NetworkInfo?>
) : ILoadChallengesUseCase {

    override fun loadChallenges(filter: ChallengeStatus, forced: Boolean,
                                observer: UseCaseObserver<List<Challenge>>) {
        coroutineScope.runWithCoroutine(observer) {
            // The same timestamp is passed to both DAO queries, which take it to separate active
            // from past challenges.
            val now = systemUtils.currentTime()

            val cached: List<Challenge> = runAsyncAwait {
                when (filter) {
                    ChallengeStatus.ACTIVE -> challengeDao.getActiveChallenges(now)
                    ChallengeStatus.PAST_PARTICIPATED -> challengeDao.getPastParticipatedChallenges(now)
                }
            }

            // An empty cache emits nothing here, so the observer's first data then comes from the
            // network step.
            if (cached.isNotEmpty()) {
                observer.onData(cached)
            }

            // The key is chosen by filter, so active and past lists are tracked apart. The forced
            // argument becomes forceLoad for the network call below.
            val strategy = CacheStrategy(
                    when (filter) {
                        ChallengeStatus.ACTIVE -> KEY_LOAD_ACTIVE_CHALLENGES
                        ChallengeStatus.PAST_PARTICIPATED -> KEY_LOAD_PAST_CHALLENGES
                    },
                    forceLoad = forced
            )

            val actual: List<Challenge> = runAsyncAwait(networkInfoProvider, strategy) {
                when (filter) {
                    ChallengeStatus.ACTIVE -> challengesApi.getActiveChallenges()
                    ChallengeStatus.PAST_PARTICIPATED -> challengesApi.getPastParticipatedChallenges()
                }
            }

            // Only persist and re-emit when the remote list differs from the cached one (order-independent)
            if (actual.isEmpty() || actual.sortedBy { it.id } != cached.sortedBy { it.id }) {

                // Reached when the id-sorted lists differ, or when the remote list is empty. For
                // example, cached [] and remote [] still save and emit an empty list.
                runAsyncAwait {
                    challengeDao.saveAll(actual)
                }

                observer.onData(actual)
            }
        }
    }

    override fun loadChallenge(challengeId: Long, observer: UseCaseObserver<Challenge>): Subscription {
        val job = coroutineScope.runWithCoroutine(observer) {

            val cached: Challenge? = runAsyncAwait {
                challengeDao.getChallenge(challengeId)
            }

            if (cached != null) {
                observer.onData(cached)
            }

            val actual: Challenge = runAsyncAwait(networkInfoProvider) {
                challengesApi.getChallenge(challengeId)
            }

            // This uses Challenge equality. A null cache always differs, so the first fetch is
            // saved and emitted.
            if (actual != cached) {

                // Both list keys are cleared because the changed challenge may appear in either
                // list.
                CacheStrategy.clearCacheByKey(KEY_LOAD_ACTIVE_CHALLENGES)
                CacheStrategy.clearCacheByKey(KEY_LOAD_PAST_CHALLENGES)

                runAsyncAwait {
                    challengeDao.save(actual)
                }

                observer.onData(actual)
            }
        }
        // Wrapping the job lets the caller cancel this load. loadChallenges returns no handle.
        return CoroutineSubscription(job)
    }

    companion object {
        const val KEY_LOAD_ACTIVE_CHALLENGES = "KEY_LOAD_ACTIVE_CHALLENGES"
        const val KEY_LOAD_PAST_CHALLENGES = "KEY_LOAD_PAST_CHALLENGES"
    }
}
