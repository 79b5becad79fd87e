/*
 * Keeps the weekly target as text, whether picked or typed, together with the chosen duration, and
 * republishes both to the data adapter after every change. Picker positions index into the use
 * case's target and duration lists, whose string forms fill the two pickers.
 * validateAndSaveUserInput parses the text and saves only a target above zero.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.goal_center_2.model.GoalType
import com.tortevo.mobile.goal_center_2.ui.picker.IGoalValuePickerAdapter
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.adapter.ISelectGoalWizardDataAdapter
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.usecase.ISelectGoalWizardUseCase
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.view.SelectGoalWizardView

/**
 * The select-goal page: the weekly target (picked, or typed as a custom value; a time as h:mm or
 * minutes) and the duration in weeks.
 */
class SelectGoalWizardPresenter(
    private val dataAdapter: ISelectGoalWizardDataAdapter,
    private val useCase: ISelectGoalWizardUseCase,
    private val weeklyTargetAdapter: IGoalValuePickerAdapter,
    private val durationAdapter: IGoalValuePickerAdapter
) : BasePresenter<SelectGoalWizardView>(), SelectGoalWizardActionsListener {

    /**
     * Kept as text so a typed value, such as 1:30, survives unchanged until validation parses it.
     */
    private var userInput = ""
    /**
     * Read at construction, so the use case's duration list must not be empty: first() throws on
     * an empty list.
     */
    private var duration = useCase.durations.first()

    override fun setView(view: SelectGoalWizardView?) {
        super.setView(view)
        weeklyTargetAdapter.setValues(useCase.weeklyTargets.map { it.toString() })
        durationAdapter.setValues(useCase.durations.map { it.toString() })
        // Every call to setView resets the target text to the first target, discarding any earlier
        // input.
        userInput = useCase.weeklyTargets.first().toString()
        show()
    }

    override fun onWeeklyTargetSelected(position: Int) {
        userInput = useCase.weeklyTargets[position].toString()
        show()
    }

    override fun onDurationSelected(position: Int) {
        duration = useCase.durations[position]
        show()
    }

    override fun onCustomValueChanged(value: String) {
        // Equal text is ignored, so an unchanged field does not trigger another publish.
        if (value == userInput) return
        userInput = value
        show()
    }

    /** Stores the target and duration if the input holds a target above zero; else shows the error. */
    fun validateAndSaveUserInput(): Boolean {
        val target = parseTarget(userInput)
        // show runs before the check, so the view gets the current input whether or not the save
        // goes ahead.
        show()
        if (target == null || target <= 0) return false
        useCase.savePageData(target, duration)
        return true
    }

    private fun parseTarget(input: String): Int? =
        if (useCase.pageData.goalType == GoalType.TIME && ':' in input) {
            // Only the first two parts are read, so 1:30:99 is read like 1:30; a part that is not
            // a number becomes null.
            val (hours, minutes) = input.split(':').map { it.toIntOrNull() }
            // 1:30 gives 90 and 0:45 gives 45, while 1:75 or 1:xx give null; a plain 90 takes the
            // else branch and also means 90.
            if (hours != null && minutes != null && minutes < 60) hours * 60 + minutes else null
        } else input.toIntOrNull()

    private fun show() {
        // Page data is copied with the current duration as its period for display; the use case's
        // own page data is left as it is here.
        dataAdapter.data = ISelectGoalWizardDataAdapter.Args(useCase.pageData.copy(goalPeriod = duration), userInput)
    }
}
