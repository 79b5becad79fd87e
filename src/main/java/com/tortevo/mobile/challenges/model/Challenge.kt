package com.tortevo.mobile.challenges.model

import com.tortevo.mobile.core.model.UserStats

/** A challenge of the user's club; [userStats] is set when the user takes part. */
data class Challenge(
    val id: Long,
    val name: String? = null,
    val hasPrize: Boolean = false,
    val userStats: UserStats? = null
) {
    /** How many participants to load first: whole pages of [pageSize] down to the user's own rank. */
    fun countStartItem(pageSize: Int): Int {
        val rank = userStats?.rank ?: return pageSize
        // Rounds the rank up to whole pages. With a page size of 10, rank 23 gives 30 and rank 10
        // gives 10.
        return ((rank - 1) / pageSize + 1) * pageSize
    }
}
