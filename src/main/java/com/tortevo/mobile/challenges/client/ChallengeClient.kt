/*
 * Implements ChallengeApi through BaseClient, building each path from the challenge id and paging
 * values; reads use get typed by the method's return type.
 */
package com.tortevo.mobile.challenges.client

import android.content.Context
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.model.ChallengePrize
import com.tortevo.mobile.challenges.model.Participant
import com.tortevo.mobile.core.client.BaseClient

class ChallengeClient(context: Context) : BaseClient(context), ChallengeApi {

    override fun getChallenges(limit: Int, page: Int): List<Challenge> = get("challenges?limit=$limit&page=$page")

    override fun getChallenge(challengeId: Long): Challenge = get("challenges/$challengeId")

    override fun getChallengePrize(challengeId: Long): ChallengePrize = get("challenges/$challengeId/prize")

    override fun getChallengeParticipants(challengeId: Long, limit: Int, page: Int): List<Participant> =
        get("challenges/$challengeId/participants?limit=$limit&page=$page")

    override fun joinChallenge(challengeId: Long, timeZone: String) {
        // The time zone goes as a one-entry map body; typing the reply Any? discards it.
        post<Any?>("challenges/$challengeId/participation", mapOf("timeZone" to timeZone))
    }

    /**
     * Leaving deletes the same participation path that joining posts to.
     */
    override fun leaveChallenge(challengeId: Long) = delete("challenges/$challengeId/participation")
}
