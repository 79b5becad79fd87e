package com.tortevo.mobile.core.model

/** The signed-in user's standing in a challenge; an empty one marks a joined challenge before its stats arrive. */
data class UserStats(val rank: Int? = null, val progress: Double? = null)
