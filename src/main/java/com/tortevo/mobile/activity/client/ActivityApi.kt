package com.tortevo.mobile.activity.client

import com.tortevo.mobile.activity.client.dto.ActivityLevel
import com.tortevo.mobile.activity.client.dto.LeaderBoardDTO
import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard

interface ActivityApi {
    /**
     * The level held and the progress towards the next one. The use case stores every result it
     * gets.
     */
    fun getActivityLevel(): ActivityLevel

    /** The user's ranking of this month with the first [limit] places of the leader board. */
    fun getUserRankingWithLeaderBoard(limit: Int): RankingWithLeaderBoard

    /** The page of the leader board that [nextPageToken] names. */
    fun getLeaderBoard(limit: Int, nextPageToken: String): LeaderBoardDTO
}
