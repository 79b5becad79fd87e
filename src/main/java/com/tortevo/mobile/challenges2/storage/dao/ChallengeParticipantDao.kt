package com.tortevo.mobile.challenges2.storage.dao

import android.content.Context
import com.tortevo.mobile.core.storage.JsonRows

/** The stored participants of each challenge, grouped by challenge id. */
class ChallengeParticipantDao(context: Context) {
    private val rows = JsonRows<Any>(context, "challenge2_participant")

    /**
     * Drops every participant stored under this challenge's id in one call.
     */
    fun deleteParticipantsByChallenge(challengeId: Long) = rows.deleteGroup("$challengeId")
}
