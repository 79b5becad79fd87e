/*
 * Stores v2 challenges as JSON rows under the name challenge2, keyed by the id's decimal string.
 * getChallenge, save and saveAll all build that same key. The active and past filters split at
 * endTime == now, which counts as active.
 */
package com.tortevo.mobile.challenges2.storage.dao

import android.content.Context
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.core.storage.JsonRows

class ChallengeDao(context: Context) {
    private val rows = JsonRows<Challenge>(context, "challenge2")

    /** The challenges not ended at [now]. */
    fun getActiveChallenges(now: Long): List<Challenge> = rows.all().filter { it.endTime >= now }

    /** The ended challenges the user took part in. */
    fun getPastParticipatedChallenges(now: Long): List<Challenge> = rows.all().filter { it.endTime < now && it.joined }

    fun getChallenge(challengeId: Long): Challenge? = rows.get("$challengeId")

    fun save(challenge: Challenge) = rows.put("${challenge.id}", challenge)

    /**
     * associateBy keeps only the last challenge for a repeated id, so duplicates in the list
     * collapse to one row.
     */
    fun saveAll(challenges: List<Challenge>) = rows.putAll(challenges.associateBy { "${it.id}" })
}
