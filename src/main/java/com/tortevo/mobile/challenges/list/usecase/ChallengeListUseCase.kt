/*
 * Loads challenge lists for a screen by combining a local cache in the DAO with pages from the
 * remote API, running each step through the coroutine helpers and pushing lists to the observer.
 * The first-page load shows cached rows and then replaces them with the network result. Later
 * pages are appended to the cache. Ongoing updates come from the DAO's live query.
 */
package com.tortevo.mobile.challenges.list.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.challenges.client.ChallengeApi
import com.tortevo.mobile.challenges.dao.ChallengesDAO
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class ChallengeListUseCase(private val coroutineScope: CoroutineScope,
                           private val challengeApi: ChallengeApi,
                           private val networkInfoProvider: Provider<NetworkInfo?>,
                           private val challengeDao: ChallengesDAO) : IChallengeListUseCase {

    companion object {
        /**
         * Used only by the first-page load; the load-more path passes no cache strategy.
         */
        const val LOAD_CHALLENGES_KEY = "LOAD_CHALLENGES_KEY"
    }

    override fun loadChallenges(observer: UseCaseObserver<List<Challenge>>?) =
            runWithCoroutine(coroutineScope, observer) {
                // Show cached challenges first, then refresh from the network
                val oldChallenges = runAsyncAwait { challengeDao.getAllSorted() }
                // An empty cache is not emitted, so the observer does not see an empty list before
                // the network answers.
                if (oldChallenges.isNotEmpty())
                    observer?.onData(oldChallenges)

                val challenges = runAsyncAwait(networkInfoProvider, CacheStrategy(LOAD_CHALLENGES_KEY)) {
                    // Page size 10, first page
                    challengeApi.getChallenges(10, 1)
                }
                // The equality check is on whole lists. For example, cache [A,B] and network [A,B]
                // gives no second emit and no write. An empty network list is always emitted,
                // because an empty cache was never shown.
                if (oldChallenges != challenges || challenges.isEmpty()) {
                    observer?.onData(challenges)
                    // Clearing before saving drops cached challenges that the first page no longer
                    // returns.
                    runAsyncAwait { challengeDao.clearAndSaveAll(challenges) }
                }
            }


    override fun loadMoreChallenges(pageStart: Int, observer: UseCaseObserver<List<Challenge>>?) =
            runWithCoroutine(coroutineScope, observer) {
                val challenges = runAsyncAwait(networkInfoProvider) {
                    // pageStart is passed straight through as the page argument, with the same
                    // page size of 10 as the first load.
                    challengeApi.getChallenges(10, pageStart)
                }
                observer?.onData(challenges)
                // saveAll keeps the earlier pages in the cache.
                runAsyncAwait { challengeDao.saveAll(challenges) }
            }

    /**
     * No fetch happens here; the subscription wraps the DAO's live sorted query.
     */
    override fun subscribeOnChallengesUpdates(observer: UseCaseObserver<List<Challenge>>): Subscription {
        val liveData = challengeDao.getAllSortedLive()
        return LiveDataSubscription(liveData, observer)
    }
}
