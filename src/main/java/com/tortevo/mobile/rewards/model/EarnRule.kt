package com.tortevo.mobile.rewards.model

/** A way to earn points, e.g. a club visit. */
data class EarnRule(val id: String, val title: String? = null, val points: Int = 0)
