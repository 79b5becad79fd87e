package com.tortevo.mobile.activity.client.dto

/** A page of the leader board; [nextPageToken] names the next page, null on the last. */
data class LeaderBoardDTO(val items: List<LeaderBoardItemDTO> = emptyList(), val nextPageToken: String? = null)

/**
 * exerciserId has no default, so every item has to carry one.
 */
data class LeaderBoardItemDTO(val exerciserId: String, val rank: Int = 0, val name: String = "", val points: Int = 0)

/** The user's place in this month's ranking, with the leader board's first page. */
data class RankingWithLeaderBoard(val ranking: UserRanking = UserRanking(), val leaderBoard: LeaderBoardDTO = LeaderBoardDTO())

/**
 * Every field has a default, so UserRanking() is the empty ranking that RankingWithLeaderBoard
 * starts with.
 */
data class UserRanking(
    val exerciserId: String = "",
    val rank: Int = 0,
    val previousRankDiff: Int = 0,
    val totalUsers: Int = 0,
    val points: Int = 0,
    val daysToGo: Int = 0,
    val imageUrl: String? = null,
    val nickname: String? = null
)
