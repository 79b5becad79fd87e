/*
 * Loads the user's reward orders cache-first from a coroutine in the given scope. The stored
 * orders are sent to the observer, then fetched from the server. The server's list replaces the
 * whole table and is sent only when it differs from the cache.
 */
package com.tortevo.mobile.rewards.vouchers.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.data.RewardOrderDao
import com.tortevo.mobile.rewards.model.RewardOrder
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** The user's vouchers (claimed orders): the stored ones first, then the server's, which replace them. */
class RewardsVouchersUseCase(
    private val coroutineScope: CoroutineScope,
    private val rewardOrderDao: RewardOrderDao,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val rewardsApi: RewardsApi
) {
    fun loadVouchers(observer: UseCaseObserver<List<RewardOrder>>) = runWithCoroutine(coroutineScope, observer) {
        val cached = runAsyncAwait { rewardOrderDao.getOrders() }
        // An empty table is not sent, so the observer does not show an empty list while the fetch
        // runs.
        if (cached.isNotEmpty()) observer.onData(cached)
        val orders = runAsyncAwait(networkInfoProvider) { rewardsApi.getOrders() }
        // This compares list equality of the data classes. If the orders match, nothing is written
        // or sent again. If both lists are empty, the observer gets no data.
        if (orders != cached) {
            runAsyncAwait { rewardOrderDao.replaceAll(orders) }
            observer.onData(orders)
        }
    }
}
