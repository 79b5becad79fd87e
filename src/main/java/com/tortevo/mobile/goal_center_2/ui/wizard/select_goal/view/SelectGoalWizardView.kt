/*
 * Sets up the select-goal page's two pickers with the injected adapters. A pick on the weekly
 * target picker goes to onWeeklyTargetSelected, and a pick on the duration picker goes to
 * onDurationSelected.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.view

import android.view.View
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.goal_center_2.R
import com.tortevo.mobile.goal_center_2.databinding.FragmentSelectGoalWizardBinding
import com.tortevo.mobile.goal_center_2.ui.picker.GoalValuePickerAdapter
import com.tortevo.mobile.goal_center_2.ui.picker.setupAsGoalValuePicker
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.presenter.SelectGoalWizardActionsListener
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.viewmodel.SelectGoalWizardViewModel

/** The select-goal page: the goal's type, its weekly target picker and custom value, and the duration picker. */
class SelectGoalWizardView(
    private val weeklyTargetAdapter: GoalValuePickerAdapter,
    private val durationAdapter: GoalValuePickerAdapter
) : DataBindingView<FragmentSelectGoalWizardBinding, SelectGoalWizardViewModel, SelectGoalWizardActionsListener>(
    R.layout.fragment_select_goal_wizard
) {
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // The listener is read when a value is picked, not now, so a listener attached after setup
        // still gets picks; while it is null, picks are dropped.
        binding.weeklyTargetPicker.setupAsGoalValuePicker(viewContext, weeklyTargetAdapter) { actionsListener?.onWeeklyTargetSelected(it) }
        binding.durationPicker.setupAsGoalValuePicker(viewContext, durationAdapter) { actionsListener?.onDurationSelected(it) }
    }
}
