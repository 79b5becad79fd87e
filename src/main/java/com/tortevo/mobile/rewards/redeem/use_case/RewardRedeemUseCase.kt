/*
 * Redeems an order from a coroutine in the given scope. The server call comes first. Only after it
 * returns does the local order get the redeem time. That copy is saved and sent to the observer,
 * so a failed call leaves the stored order untouched.
 */
package com.tortevo.mobile.rewards.redeem.use_case

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.data.RewardOrderDao
import com.tortevo.mobile.rewards.model.RewardOrder
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** Redeems an order at the club: the server is told and the stored order gets the time it was redeemed. */
class RewardRedeemUseCase(
    private val systemUtils: ISystemUtils,
    private val rewardsApi: RewardsApi,
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val rewardOrderDao: RewardOrderDao
) {
    fun redeem(order: RewardOrder, observer: UseCaseObserver<RewardOrder>) = runWithCoroutine(coroutineScope, observer) {
        val redeemed = runAsyncAwait(networkInfoProvider) {
            rewardsApi.redeemOrder(order.id)
            // copy leaves the caller's order unchanged. The saved and returned copy carries the
            // time from ISystemUtils.currentTime at this moment, not a time from the server.
            order.copy(redeemedAt = systemUtils.currentTime()).also { rewardOrderDao.save(it) }
        }
        observer.onData(redeemed)
    }
}
