/*
 * Rows are keyed challengeId/exerciserId and grouped by challenge id, so one challenge's leaders
 * are read or deleted together.
 */
package com.tortevo.mobile.challenges.dao

import android.content.Context
import com.tortevo.mobile.challenges.model.Participant
import com.tortevo.mobile.core.storage.JsonRows

/** The leading participants of each challenge. */
class ChallengePrizeLeadersStorageDAO(context: Context) {
    private val rows = JsonRows<Participant>(context, "challenge_leader")

    fun getChallengeLeaders(challengeId: Long): List<Participant> = rows.all("$challengeId")

    fun saveAll(participants: List<Participant>, challengeId: Long) =
        rows.putAll(participants.associateBy { "$challengeId/${it.exerciserId}" }, "$challengeId")

    fun removeChallengeParticipant(challengeId: Long) = rows.deleteGroup("$challengeId")
}
