/*
 * Keeps reward history items in JsonRows keyed by item id. It exposes them as LiveData filtered to
 * one club and one time window. Reading filters by club, but clearing by window ignores the club.
 */
package com.tortevo.mobile.rewards.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.tortevo.mobile.core.storage.JsonRows
import com.tortevo.mobile.rewards.model.RewardHistoryItem

class RewardHistoryDao(context: Context) {
    private val rows = JsonRows<RewardHistoryItem>(context, "reward_history")

    /** The items of [clubId] dated from [start] to [end] (ms), newest first. */
    fun getHistoryLiveData(clubId: String, start: Long, end: Long): LiveData<List<RewardHistoryItem>?> =
        Transformations.map(rows.live()) { items: List<RewardHistoryItem> -> items.filter { it.clubId == clubId && it.date.time in start..end }.sortedByDescending { it.date } }

    /**
     * The bounds are inclusive milliseconds, as in the live filter, so an item dated exactly at
     * end is deleted. Items of every club within the window are removed.
     */
    fun clearHistory(start: Long, end: Long) = rows.all().filter { it.date.time in start..end }.forEach { rows.delete(it.id) }

    /**
     * If two items in the list share an id, the last one is the one written.
     */
    fun insertAll(items: List<RewardHistoryItem>) = rows.putAll(items.associateBy { it.id })
}
