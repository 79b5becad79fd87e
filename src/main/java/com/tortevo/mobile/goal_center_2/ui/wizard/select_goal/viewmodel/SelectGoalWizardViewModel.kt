/*
 * Holds what the select-goal page shows: its icon and labels, the custom value with its input
 * filters and type, and an error flag.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.viewmodel

import android.graphics.drawable.Drawable
import android.text.InputFilter

data class SelectGoalWizardViewModel(
    val icon: Drawable?,
    val title: String,
    val valueLabel: String,
    val durationLabel: String,
    val isValueLabelHiddenAbsoluteGoals: Boolean,
    val customValue: String,
    val inputFilter: List<InputFilter>,
    val inputType: Int,
    val isError: Boolean
)
