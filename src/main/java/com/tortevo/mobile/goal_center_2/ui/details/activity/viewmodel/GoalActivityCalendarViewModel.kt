package com.tortevo.mobile.goal_center_2.ui.details.activity.viewmodel

/** The goal's calendar: a row a week, a label cell then one cell a day. */
data class GoalActivityCalendarViewModel(val cells: List<Cell>) {
    /** [text] is shown in a label cell; a day cell is [isActive] when the member reached something that day. */
    data class Cell(val text: String = "", val isLabel: Boolean = false, val isActive: Boolean = false)
}
