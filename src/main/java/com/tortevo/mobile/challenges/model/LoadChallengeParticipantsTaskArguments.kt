/*
 * Inputs of LoadChallengeParticipantsTask: challenge, row count, and whether stored rows are
 * replaced.
 */
package com.tortevo.mobile.challenges.model

data class LoadChallengeParticipantsTaskArguments(val challengeId: Long, val limit: Int, val isFirstLoad: Boolean)
