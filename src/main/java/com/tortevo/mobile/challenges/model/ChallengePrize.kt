/*
 * Prize of one challenge; only challengeId is required, and description defaults to null.
 */
package com.tortevo.mobile.challenges.model

data class ChallengePrize(val challengeId: Long, val description: String? = null)
