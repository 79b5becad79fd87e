package com.tortevo.mobile.rewards.model

import java.util.Date

/** Points the user earned or spent at [date]; [clubId] tells whose history it is. */
data class RewardHistoryItem(val id: String, val title: String? = null, val points: Int = 0, val date: Date, var clubId: String? = null)
