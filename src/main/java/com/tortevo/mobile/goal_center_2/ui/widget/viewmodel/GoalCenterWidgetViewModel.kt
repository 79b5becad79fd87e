/*
 * Holds the immutable state the widget view renders: four visibility flags, text fields defaulting
 * to empty, and optional calendar and progress sub-models. The defaults leave every view hidden.
 */
package com.tortevo.mobile.goal_center_2.ui.widget.viewmodel

import com.tortevo.mobile.goal_center_2.ui.details.activity.viewmodel.GoalActivityCalendarViewModel
import com.tortevo.mobile.goal_center_2.ui.details.progress.viewmodel.GoalProgressViewModel

data class GoalCenterWidgetViewModel(
    val isContentViewVisible: Boolean = false,
    val isErrorViewVisible: Boolean = false,
    val isEmptyViewVisible: Boolean = false,
    val isProgressViewVisible: Boolean = false,
    val name: String? = "",
    val daysLeftLabel: String? = "",
    val calendarVM: GoalActivityCalendarViewModel? = null,
    val progressVM: GoalProgressViewModel? = null,
    val title: String = ""
)
