package com.tortevo.mobile.rewards.model

/** A reward the user claimed with points; [content] holds its voucher codes and links, [redeemedAt] when it was used. */
data class RewardOrder(
    val id: String,
    val rewardId: String? = null,
    val title: String? = null,
    val points: Int = 0,
    val content: Content? = null,
    val redeemedAt: Long? = null
)
