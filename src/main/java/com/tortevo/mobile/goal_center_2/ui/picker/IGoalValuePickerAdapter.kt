/*
 * Lets a presenter fill a picker with display strings.
 */
package com.tortevo.mobile.goal_center_2.ui.picker

interface IGoalValuePickerAdapter {
    fun setValues(values: List<String>)
}
