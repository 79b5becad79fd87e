/*
 * Implements ChallengesApi over BaseClient's get, post and delete, building every v2 path from the
 * challenge id. Joining sends the time zone in a request body, while progress passes the zone as a
 * query parameter.
 */
package com.tortevo.mobile.challenges2.client

import android.content.Context
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.ChallengeProgressHistory
import com.tortevo.mobile.core.client.BaseClient

class ChallengesClient(context: Context) : BaseClient(context), ChallengesApi {

    override fun getActiveChallenges(): List<Challenge> = get("v2/challenges/active")

    override fun getPastParticipatedChallenges(): List<Challenge> = get("v2/challenges/past")

    override fun getChallenge(challengeId: Long): Challenge = get("v2/challenges/$challengeId")

    override fun joinChallenge(challengeId: Long, timezoneId: String) {
        post<Any?>("v2/challenges/$challengeId/participation", mapOf("timeZone" to timezoneId))
    }

    override fun leaveChallenge(challengeId: Long) = delete("v2/challenges/$challengeId/participation")

    /**
     * The response is copied with challengeId set from the argument, because the field defaults to
     * 0 when the body lacks it. ChallengeProgressHistoryDao keys rows by that id, so it must match
     * the challenge asked for.
     */
    override fun getProgressHistory(challengeId: Long, zoneId: String): ChallengeProgressHistory =
        get<ChallengeProgressHistory>("v2/challenges/$challengeId/progress?timeZone=$zoneId").copy(challengeId = challengeId)
}
