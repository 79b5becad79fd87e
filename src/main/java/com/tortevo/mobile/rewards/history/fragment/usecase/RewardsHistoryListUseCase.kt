/*
 * Keeps a user's reward history for a date range in a local database and refreshes it from the
 * rewards API. subscribeHistoryUpdates wraps the DAO's live query so the observer is told whenever
 * the stored rows change. refreshHistory fetches the range remotely, tags each item with the
 * user's uuid, and replaces the stored rows for that range. It then passes the fetched list to the
 * observer directly. Both paths key rows by the same uuid, so items saved by a refresh show up in
 * the subscription.
 */
package com.tortevo.mobile.rewards.history.fragment.usecase

import android.net.NetworkInfo

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.data.RewardHistoryDao
import com.tortevo.mobile.rewards.model.RewardHistoryItem

import java.util.Date

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

@ScreenScope
class RewardsHistoryListUseCase(
        private val coroutineScope: CoroutineScope,
        private val networkInfoProvider: Provider<NetworkInfo?>,
        private val rewardsApi: RewardsApi,
        private val rewardHistoryDao: RewardHistoryDao,
        private val userCredentials: UserCredentials?
        ) : IRewardsHistoryListUseCase {
    override fun subscribeHistoryUpdates(startDate: Date, endDate: Date, observer: UseCaseObserver<List<RewardHistoryItem>?>): Subscription {
        // The dates go to the DAO as epoch milliseconds, and only rows matching this user's uuid
        // are observed.
        return LiveDataSubscription(rewardHistoryDao.getHistoryLiveData(userCredentials?.uuid ?: "", startDate.time, endDate.time), observer)
    }

    override fun refreshHistory(startDate: Date, endDate: Date, observer: UseCaseObserver<List<RewardHistoryItem>?>) {
        runWithCoroutine(coroutineScope, observer) {
            // The API call and the database writes run inside runAsyncAwait, which also receives
            // the network info provider; its return value becomes rewardList.
            val rewardList = runAsyncAwait(networkInfoProvider) {
                val start = ISO8601DateFormatter.format(startDate, true)
                val end = ISO8601DateFormatter.format(endDate, true)
                val history = rewardsApi.getHistory(start, end)
                // Each item's clubId is set to the user's uuid before insertion so the uuid-keyed
                // subscription query matches it.
                for(item in history) {
                    item.clubId = userCredentials?.uuid ?: ""
                }
                // The range is cleared before inserting so that items the API no longer returns do
                // not remain stored.
                rewardHistoryDao.clearHistory(startDate.time, endDate.time)
                rewardHistoryDao.insertAll(history)
                return@runAsyncAwait history
            }
            // This delivers the fresh list once; LiveData subscribers also see the change through
            // the DAO.
            observer.onData(rewardList)
        }
    }

}
