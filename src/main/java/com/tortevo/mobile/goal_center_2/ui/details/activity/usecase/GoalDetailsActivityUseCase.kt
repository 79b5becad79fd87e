/*
 * Delivers a goal's day history to the observer up to twice inside one coroutine: first any stored
 * copy, then the copy from the backend once it has been written back to the store.
 */
package com.tortevo.mobile.goal_center_2.ui.details.activity.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.goal_center_2.client.GoalsApi
import com.tortevo.mobile.goal_center_2.data.GoalProgressHistoryDao
import com.tortevo.mobile.goal_center_2.model.GoalProgressDay
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** The goal details' activity tab: the goal's day-by-day history, the stored one first, then the backend's. */
class GoalDetailsActivityUseCase(
    private val api: GoalsApi,
    private val dao: GoalProgressHistoryDao,
    private val coroutineScope: CoroutineScope,
    private val networkInfo: Provider<NetworkInfo>,
    private val systemUtils: ISystemUtils
) {
    fun loadProgressHistory(goalId: String, observer: UseCaseObserver<List<GoalProgressDay>>) {
        coroutineScope.runWithCoroutine(observer) {
            // A null from the store skips the first delivery, so the observer may get one call or
            // two and must handle both.
            runAsyncAwait { dao.getProgressHistory(goalId) }?.let(observer::onData)
            // The strategy's key includes the goal id, e.g. goal abc uses
            // goal_progress_history_abc, so each goal has its own key.
            val history = networkInfo.runAsyncAwait(CacheStrategy(CACHE_KEY + goalId)) { api.getProgressHistory(goalId) }
            // The save comes before the second delivery, so the next load's stored copy matches
            // what the observer last received.
            runAsyncAwait { dao.saveProgressHistory(goalId, history) }
            observer.onData(history)
        }
    }

    private companion object {
        const val CACHE_KEY = "goal_progress_history_"
    }
}
