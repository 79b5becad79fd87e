package com.tortevo.mobile.challenges2.model

/** The user's progress in a challenge by day ("yyyy-MM-dd"). */
data class ChallengeProgressHistory(val challengeId: Long = 0, val history: Map<String, Double?> = emptyMap())
