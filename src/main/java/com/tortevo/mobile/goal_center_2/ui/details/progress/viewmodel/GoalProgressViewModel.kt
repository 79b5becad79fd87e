package com.tortevo.mobile.goal_center_2.ui.details.progress.viewmodel

/** How far the member is ([progressPercent]) and how far the days gone make them expected to be (0 without a period). */
data class GoalProgressViewModel(val progressPercent: Int?, val expectedProgressPercent: Int)
