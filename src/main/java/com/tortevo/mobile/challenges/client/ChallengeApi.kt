/*
 * Challenge operations keyed by challenge id: paged lists of challenges and of a challenge's
 * participants by limit and page, one challenge, its prize, and joining with a time zone or
 * leaving.
 */
package com.tortevo.mobile.challenges.client

import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.model.ChallengePrize
import com.tortevo.mobile.challenges.model.Participant

interface ChallengeApi {
    fun getChallenges(limit: Int, page: Int): List<Challenge>
    fun getChallenge(challengeId: Long): Challenge
    fun getChallengePrize(challengeId: Long): ChallengePrize
    fun getChallengeParticipants(challengeId: Long, limit: Int, page: Int): List<Participant>
    fun joinChallenge(challengeId: Long, timeZone: String)
    fun leaveChallenge(challengeId: Long)
}
