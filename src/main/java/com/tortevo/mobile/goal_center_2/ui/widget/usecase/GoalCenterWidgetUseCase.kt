/*
 * The two subscriptions map the stored active goal and the stored last completed goal, each time
 * either one changes, to that goal with its stored history, or to null when there is none. The
 * fetch writes the backend's goals and history into those same stores, so its results reach the
 * widget through the subscriptions, while the fetch's own observer only learns that it finished.
 */
package com.tortevo.mobile.goal_center_2.ui.widget.usecase

import android.net.NetworkInfo
import androidx.lifecycle.Transformations
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.goal_center_2.client.GoalsApi
import com.tortevo.mobile.goal_center_2.data.GoalProgressHistoryDao
import com.tortevo.mobile.goal_center_2.data.GoalsDao
import com.tortevo.mobile.goal_center_2.model.GoalWithProgressHistory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** The dashboard widget's goals: stored ones through the subscriptions, refreshed from the backend by the fetch. */
class GoalCenterWidgetUseCase(
    private val coroutineScope: CoroutineScope,
    private val goalsApi: GoalsApi,
    private val goalsDao: GoalsDao,
    private val historyDao: GoalProgressHistoryDao,
    private val networkInfoProvider: Provider<NetworkInfo>
) : IGoalCenterWidgetUseCase {

    /**
     * The mapping runs on every change of the stored goal, and a change to null passes straight
     * through as null.
     */
    override fun subscribeOnActiveGoal(observer: UseCaseObserver<GoalWithProgressHistory?>): Subscription =
        LiveDataSubscription(Transformations.map(goalsDao.activeGoalLiveData) { it?.let(historyDao::getGoalWithProgressHistory) }, observer)

    override fun subscribeOnCompletedGoal(observer: UseCaseObserver<GoalWithProgressHistory?>): Subscription =
        LiveDataSubscription(Transformations.map(goalsDao.lastCompletedGoalLiveData) { it?.let(historyDao::getGoalWithProgressHistory) }, observer)

    /** Stores the active goal with its history (none on HTTP 404) and the completed goals. */
    override fun fetchActiveGoalWithProgressHistory(observer: UseCaseObserver<Unit?>, isForced: Boolean) {
        // onStarted is sent synchronously, before the coroutine is launched, so the caller can
        // show loading right away.
        observer.onStarted()
        coroutineScope.runWithCoroutine(observer) {
            // isForced is passed on as forceLoad in the strategy keyed by CACHE_KEY.
            networkInfoProvider.runAsyncAwait(CacheStrategy(CACHE_KEY, forceLoad = isForced)) {
                val goal = try {
                    goalsApi.getActiveGoal()
                } catch (e: TortevoException) {
                    // Only a 404 means there is no active goal; any other failure is rethrown and
                    // leaves the block before anything below is stored.
                    if (e.httpCode != 404) throw e
                    null
                }
                // The history is stored before the goal, so a subscriber reacting to the new
                // active goal finds that goal's history already saved.
                goal?.id?.let { historyDao.saveProgressHistory(it, goalsApi.getProgressHistory(it)) }
                // After a 404 the stored active goal is deleted, so the active-goal subscription
                // maps to null.
                if (goal != null) goalsDao.replaceActiveGoal(goal) else goalsDao.deleteActiveGoal()
                // The completed goals are replaced on every fetch that gets this far, whether or
                // not there is an active goal.
                goalsDao.replaceCompletedGoals(goalsApi.completedGoals)
            }
            // Unit only signals that the fetch completed; the goals themselves arrive through the
            // subscriptions.
            observer.onData(Unit)
        }
    }

    companion object {
        const val CACHE_KEY = "goal_center_widget_active_goal"
    }
}
