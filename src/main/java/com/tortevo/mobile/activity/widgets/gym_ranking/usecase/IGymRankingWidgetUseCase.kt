/*
 * Delivers a user's ranking with its leader board to a UseCaseObserver, through a load call or
 * through a call named for the cached copy.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking.usecase

import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IGymRankingWidgetUseCase {
    fun loadUserRanking(observer: UseCaseObserver<RankingWithLeaderBoard>)
    fun loadCachedUserRanking(observer: UseCaseObserver<RankingWithLeaderBoard>)
}
