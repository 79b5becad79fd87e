/*
 * Keeps the goal-center screen's local goal store in step with the server, and picks which
 * completed goal to surface for feedback. updateGoals fetches the active goal and the completed
 * goals in two concurrent jobs, each with its own cache key. It writes each result into the DAO
 * and reports Unit once both jobs finish. checkLastGoalForFeedback reads the newest completed goal
 * from the DAO and checks its id against a stored preference, so a given id is returned only when
 * it differs from the one last shown.
 */
package com.tortevo.mobile.goal_center_2.ui.tabs.screen.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.goal_center_2.client.GoalsApi
import com.tortevo.mobile.goal_center_2.data.GoalsDao
import com.tortevo.mobile.goal_center_2.di.qualifiers.LastShownCompleteGoalId
import com.tortevo.mobile.goal_center_2.model.Goal
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

@ScreenScope
class GoalCenterScreenUseCase(
        private val coroutineScope: CoroutineScope,
        private val goalsApi: GoalsApi,
        private val goalsDao: GoalsDao,
        private val networkInfoProvider: Provider<NetworkInfo>,
        @LastShownCompleteGoalId private val lastShownCompleteGoalId: IPreference<String>
) :
        IGoalCenterScreenUseCase {

    override fun updateGoals(observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer) {
            // Both runAsync blocks start before either is awaited, so the two server requests can
            // overlap.
            val activeGoalDeferred = runAsync(
                    scope = this,
                    networkInfoProvider = networkInfoProvider,
                    cacheStrategy = CacheStrategy(CACHE_KEY_UPDATE_ACTIVE_GOAL)
            ) {
                // Stays nullable because a 404 turns it into null instead of failing the job.
                var activeGoal: Goal?
                try {
                    activeGoal = goalsApi.getActiveGoal()
                    goalsDao.replaceActiveGoal(activeGoal)
                } catch (e: TortevoException) {
                    Timber.e(e,"[TortevoException] %s", e.message)
                    // No active goal on the server: drop the cached one
                    if (e.httpCode == 404) {
                        goalsDao.deleteActiveGoal()
                        activeGoal = null
                    } else {
                        // Any other error fails this deferred, and it surfaces when the deferred
                        // is awaited below.
                        throw e
                    }
                }
                activeGoal
            }

            val completedGoalDeferred = runAsync(
                    scope = this,
                    networkInfoProvider = networkInfoProvider,
                    cacheStrategy = CacheStrategy(CACHE_KEY_UPDATE_COMPLETED_GOALS)
            ) {
                goalsDao.replaceCompletedGoals(goalsApi.completedGoals)
            }

            // Awaiting both jobs before onData means the observer is told only after both stores
            // are written; if the active-goal job fails, this await throws before the
            // completed-goals await is reached.
            activeGoalDeferred.await()
            completedGoalDeferred.await()
            observer.onData(Unit)
        }
    }

    override fun checkLastGoalForFeedback(observer: UseCaseObserver<String?>) {
        coroutineScope.runWithCoroutine(observer){
            val goalId = runAsyncAwait{
                var goalId: String? = null
                val goal = goalsDao.lastCompletedGoal
                if (goal != null) {
                    val currentCompleteGoalId = goal.id
                    // A null id is skipped. For example, with "g1" stored and the latest goal
                    // "g2", the preference becomes "g2" and "g2" is returned; a repeat call with
                    // the same goal returns null.
                    if (currentCompleteGoalId != null && currentCompleteGoalId != lastShownCompleteGoalId.get()) {
                        lastShownCompleteGoalId.set(currentCompleteGoalId)
                        goalId = currentCompleteGoalId
                    }
                }
                goalId
            }
            observer.onData(goalId)
        }
    }

    /**
     * Keys for the CacheStrategy objects, one per fetch in updateGoals, so the two requests are
     * keyed separately.
     */
    companion object {
        const val CACHE_KEY_UPDATE_ACTIVE_GOAL = "goal_center_update_active_goal"
        const val CACHE_KEY_UPDATE_COMPLETED_GOALS = "goal_center_update_completed_goals"
    }
}
