/*
 * A screen-scoped use case that fetches the user's ranking with leader board and caches the latest
 * result in a preference. loadUserRanking calls the API through runAsyncAwait, then stores the
 * result and passes it to the observer. loadCachedUserRanking only reads the stored value. Both
 * run inside the injected coroutine scope through runWithCoroutine with the caller's observer.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking.usecase

import android.net.NetworkInfo

import com.tortevo.mobile.activity.client.ActivityApi
import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.activity.di.UserRankingWithLeaderBoard
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

@ScreenScope
class GymRankingWidgetUseCase(

        val api: ActivityApi,
        val networkInfoProvider: Provider<NetworkInfo?>,
        private val coroutineScope: CoroutineScope,
        @UserRankingWithLeaderBoard private val rankingPref: IPreference<RankingWithLeaderBoard>

) : IGymRankingWidgetUseCase {

    override fun loadUserRanking(observer: UseCaseObserver<RankingWithLeaderBoard>) {
        coroutineScope.runWithCoroutine(observer) {
            val result = runAsyncAwait(networkInfoProvider) {
                api.getUserRankingWithLeaderBoard(2)
            }
            // The result is cached before delivery, so a later loadCachedUserRanking returns it.
            // If the request throws, neither this line nor the next runs, and the older cached
            // value stays.
            rankingPref.set(result)
            observer.onData(result)
        }
    }

    override fun loadCachedUserRanking(observer: UseCaseObserver<RankingWithLeaderBoard>) {
        coroutineScope.runWithCoroutine(observer) {
            // Returns whatever rankingPref last held, without any check of its age or network
            // state.
            observer.onData(rankingPref.get())
        }
    }
}
