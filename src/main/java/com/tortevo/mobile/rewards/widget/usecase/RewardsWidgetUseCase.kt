/*
 * Gives the rewards widget its points balance from a coroutine in the given scope. The stored
 * value comes first, then the server's, which is written back.
 */
package com.tortevo.mobile.rewards.widget.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.rewards.client.RewardsApi
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** The points balance of the dashboard widget: the stored one first, then the server's, which is stored. */
class RewardsWidgetUseCase(
    private val coroutineScope: CoroutineScope,
    private val rewardsApi: RewardsApi,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val rewardsPointsPreference: IPreference<Int>
) {
    fun loadPoints(observer: UseCaseObserver<Int>) = runWithCoroutine(coroutineScope, observer) {
        // If no balance is stored yet, nothing is sent before the fetch.
        rewardsPointsPreference.get()?.let { observer.onData(it) }
        val points = runAsyncAwait(networkInfoProvider) { rewardsApi.getPoints().points }
        // The balance is stored and sent even when it equals the stored one, so the observer can
        // get the same number twice.
        rewardsPointsPreference.set(points)
        observer.onData(points)
    }
}
