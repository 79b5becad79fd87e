/*
 * Keeps challenges in JsonRows keyed by id as text, with list, LiveData and single-item reads.
 */
package com.tortevo.mobile.challenges.dao

import android.content.Context
import androidx.lifecycle.LiveData
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.core.storage.JsonRows

/** The stored challenges, in the order the server listed them. */
class ChallengesDAO(context: Context) {
    private val rows = JsonRows<Challenge>(context, "challenge")

    fun getAllSorted(): List<Challenge> = rows.all()

    fun getAllSortedLive(): LiveData<List<Challenge>> = rows.live()

    /**
     * Throws IllegalStateException naming the id when no challenge is found, instead of returning
     * null.
     */
    fun getItem(challengeId: Long): Challenge = rows.get("$challengeId") ?: error("no challenge $challengeId")

    fun save(challenge: Challenge) = rows.put("${challenge.id}", challenge)

    fun saveAll(challenges: List<Challenge>) = rows.putAll(challenges.associateBy { "${it.id}" })

    fun clearAndSaveAll(challenges: List<Challenge>) {
        // Clearing first stops challenges missing from the new list from remaining.
        rows.clear()
        saveAll(challenges)
    }
}
