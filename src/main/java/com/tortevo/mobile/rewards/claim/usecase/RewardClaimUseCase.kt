/*
 * Claims a reward with three server calls inside one runAsyncAwait block on the given scope:
 * claim, reload orders, reload points. The orders returned replace the local order table, and the
 * points balance is written to the preference before the observer hears it.
 */
package com.tortevo.mobile.rewards.claim.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.data.RewardOrderDao
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** Claims a reward with points: the new order is stored and the observer gets the points left. */
class RewardClaimUseCase(
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val rewardsApi: RewardsApi,
    private val rewardOrderDao: RewardOrderDao,
    private val rewardsPointsPreference: IPreference<Int>
) {
    fun claimReward(rewardId: String, observer: UseCaseObserver<Int>) = runWithCoroutine(coroutineScope, observer) {
        // The three calls run in sequence; if one throws, the calls and local writes after it do
        // not run.
        val points = runAsyncAwait(networkInfoProvider) {
            rewardsApi.claimReward(rewardId)
            // The orders are fetched after the claim so the stored list can hold the new order.
            // replaceAll clears the table first, so any local order the server no longer returns
            // is dropped.
            rewardOrderDao.replaceAll(rewardsApi.getOrders())
            rewardsApi.getPoints().points
        }
        rewardsPointsPreference.set(points)
        observer.onData(points)
    }
}
