/*
 * Supplies the data behind the gym ranking tab: the privacy setting, whether the completion notice
 * is due, the ranking with its first leader board page, later pages by token, and the motivational
 * quote. Loading methods answer through a UseCaseObserver, and the rest return directly.
 */
package com.tortevo.mobile.activity.gym_ranking.usecase

import com.tortevo.mobile.activity.client.dto.LeaderBoardDTO
import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IGymRankingUseCase {
    fun isPublicProfile(): Boolean
    fun updatePrivacyToPublic(observer: UseCaseObserver<Unit>)
    fun needToShowRankingCompleted(): Boolean
    fun updateLastRankingCompletedMonth()
    fun loadUserRankingWithLeaderboard(observer: UseCaseObserver<RankingWithLeaderBoard>)
    fun loadLeaderBoard(nextPageToken: String, observer: UseCaseObserver<LeaderBoardDTO>)
    fun loadLeaderBoardToFindExerciser(nextPageToken: String, exerciserId: String, observer: UseCaseObserver<LeaderBoardDTO>)
    fun getMotivationalQuote(currentUserRank: Int, previousUserRankDiff: Int, totalNumberOfUsers: Int): String
}
