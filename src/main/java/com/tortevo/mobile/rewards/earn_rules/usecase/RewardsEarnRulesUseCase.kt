/*
 * Loads earn rules cache-first from a coroutine in the given scope. The stored rules of the user
 * are sent to the observer, then fetched from the server. The server's rules are saved and sent
 * only if they differ.
 */
package com.tortevo.mobile.rewards.earn_rules.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.data.EarnRulesDao
import com.tortevo.mobile.rewards.model.EarnRule
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** The ways to earn points: the user's stored rules first, then the server's, which are stored. */
class RewardsEarnRulesUseCase(
    private val coroutineScope: CoroutineScope,
    private val earnRulesDao: EarnRulesDao,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val rewardsApi: RewardsApi,
    private val userCredentials: UserCredentials?
) {
    fun loadEarnRules(observer: UseCaseObserver<List<EarnRule>>) = runWithCoroutine(coroutineScope, observer) {
        // With no credentials the empty string is the group key, so every signed-out load shares
        // one stored group.
        val userUuid = userCredentials?.uuid ?: ""
        val cached = runAsyncAwait { earnRulesDao.getEarnRules(userUuid) }
        // An empty cache is not sent, so the observer's first data is the server's list instead of
        // an empty one.
        if (cached.isNotEmpty()) observer.onData(cached)
        val rules = runAsyncAwait(networkInfoProvider) { rewardsApi.getEarnRules() }
        // This compares list equality of the data classes. Unchanged rules cause no write and no
        // second emit. If both lists are empty, the observer gets no data at all.
        if (rules != cached) {
            runAsyncAwait { earnRulesDao.saveEarnRules(userUuid, rules) }
            observer.onData(rules)
        }
    }
}
