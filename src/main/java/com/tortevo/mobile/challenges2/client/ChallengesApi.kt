/*
 * Declares the v2 challenge service calls: listing active and past joined challenges, fetching one
 * by id, joining with a time zone, leaving, and reading progress history in a zone.
 */
package com.tortevo.mobile.challenges2.client

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.ChallengeProgressHistory

interface ChallengesApi {
    fun getActiveChallenges(): List<Challenge>
    fun getPastParticipatedChallenges(): List<Challenge>
    fun getChallenge(challengeId: Long): Challenge
    fun joinChallenge(challengeId: Long, timezoneId: String)
    fun leaveChallenge(challengeId: Long)
    fun getProgressHistory(challengeId: Long, zoneId: String): ChallengeProgressHistory
}
