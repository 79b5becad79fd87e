/*
 * Declares two ways to get reward history for a date range. One returns a Subscription for updates
 * of that range; the other refreshes the range and reports to an observer. Both deliver lists that
 * may be null.
 */
package com.tortevo.mobile.rewards.history.fragment.usecase

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.rewards.model.RewardHistoryItem
import java.util.Date

interface IRewardsHistoryListUseCase {
    fun subscribeHistoryUpdates(startDate: Date, endDate: Date, observer: UseCaseObserver<List<RewardHistoryItem>?>): Subscription
    fun refreshHistory(startDate: Date, endDate: Date, observer: UseCaseObserver<List<RewardHistoryItem>?>)
}
