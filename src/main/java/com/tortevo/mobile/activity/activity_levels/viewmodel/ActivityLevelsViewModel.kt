package com.tortevo.mobile.activity.activity_levels.viewmodel

/** What the activity levels layout binds: the quote, whether the gold level block shows, and that block's texts. */
class ActivityLevelsViewModel(
    val motivationQuote: String,
    val isImmuneViewVisible: Boolean,
    val levelName: String,
    val pointsText: String
)
