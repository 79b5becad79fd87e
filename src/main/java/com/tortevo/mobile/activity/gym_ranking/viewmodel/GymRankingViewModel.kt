package com.tortevo.mobile.activity.gym_ranking.viewmodel

/** What the gym ranking layout binds. */
class GymRankingViewModel(
    val month: String,
    val ranking: String,
    val activityPoints: String,
    val activityPointsText: String,
    val daysToGo: String,
    val rankingMessage: String,
    val imageUrl: String?,
    val abbreviationText: String,
    val publicMotivationText: String,
    val isInfoVisible: Boolean = true
) {
    /** Without a picture the user's initials show instead. */
    val isAbbreviationVisible: Boolean get() = imageUrl.isNullOrEmpty()
}
