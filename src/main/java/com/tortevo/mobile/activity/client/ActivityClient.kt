/*
 * Implements ActivityApi with one BaseClient GET per method, each on a path under exerciser/, with
 * the limit, where one is taken, sent as a query parameter.
 */
package com.tortevo.mobile.activity.client

import android.content.Context
import com.tortevo.mobile.activity.client.dto.ActivityLevel
import com.tortevo.mobile.activity.client.dto.LeaderBoardDTO
import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.core.client.BaseClient

class ActivityClient(context: Context) : BaseClient(context), ActivityApi {

    override fun getActivityLevel(): ActivityLevel = get("exerciser/activity-level")

    override fun getUserRankingWithLeaderBoard(limit: Int): RankingWithLeaderBoard = get("exerciser/gym-ranking?limit=$limit")

    /**
     * The token goes into the path as given, so limit 20 and token p2 request
     * exerciser/gym-ranking/leaderboard/p2?limit=20.
     */
    override fun getLeaderBoard(limit: Int, nextPageToken: String): LeaderBoardDTO =
        get("exerciser/gym-ranking/leaderboard/$nextPageToken?limit=$limit")
}
