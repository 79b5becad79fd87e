/*
 * Turns a wizard page's goal data and the user's typed text into the view model for the
 * goal-selection screen. It reads the icon, title, value and duration labels from Android
 * resources according to the goal type, period and unit system. It also picks the length filters,
 * input type and error flag that govern the custom-value field, so the goal type decides both what
 * is shown and what may be typed.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType

import com.tortevo.mobile.core.model.metrics.MetricSet
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.goal_center_2.R
import com.tortevo.mobile.goal_center_2.model.GoalType
import com.tortevo.mobile.goal_center_2.model.getAppropriateDrawableId
import com.tortevo.mobile.goal_center_2.model.getAppropriateLabelId
import com.tortevo.mobile.goal_center_2.ui.wizard.model.GoalWizardPageData
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.util.TimeInputFilter
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.view.SelectGoalWizardView
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.viewmodel.SelectGoalWizardViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Inject

@ScreenScope
class SelectGoalWizardDataAdapter @Inject constructor(
    view: SelectGoalWizardView,
    private val context: Context
) : Adapter<ISelectGoalWizardDataAdapter.Args, SelectGoalWizardViewModel>(view),
    ISelectGoalWizardDataAdapter {

    override fun getViewModel(args: ISelectGoalWizardDataAdapter.Args): SelectGoalWizardViewModel {
        // getDrawable returns a nullable Drawable, so the view model has to accept a missing icon.
        val icon: Drawable? = context.getDrawable(args.pageData.goalType.getAppropriateDrawableId())
        val title: String = context.getString(args.pageData.goalType.getAppropriateLabelId())
        val valueLabel: String = getValueLabel(args.pageData)
        val durationLabel: String = getDurationLabel(args.pageData.goalPeriod)
        // Referential comparison: true for every goal type except WORKOUT_DAYS, which keeps its
        // value label visible.
        val isValueLabelHiddenAbsoluteGoals: Boolean =
            args.pageData.goalType !== GoalType.WORKOUT_DAYS
        val customValue = args.userInput
        val inputFilter = getCustomValueInputFilters(args.pageData.goalType)
        val inputType = getCustomValueInputType(args.pageData.goalType)
        // Only empty input counts as an error here; any non-empty text, even an invalid number,
        // clears the flag.
        val isError = args.userInput.length == 0
        return SelectGoalWizardViewModel(
            icon, title, valueLabel, durationLabel,
            isValueLabelHiddenAbsoluteGoals, customValue, inputFilter,
            inputType, isError
        )
    }

    private fun getValueLabel(pageData: GoalWizardPageData): String {
        // Goal types not listed fall through to an empty label.
        return when (pageData.goalType) {
            GoalType.WORKOUT_DAYS -> context.getString(R.string.workouts_per_week)
            GoalType.CALORIES -> context.getString(R.string.calories_per_week)
            GoalType.TIME -> context.getString(R.string.minutes_per_week)
            // Distance depends on the unit system: METRIC gives kilometres, any other set gives
            // miles.
            GoalType.DISTANCE -> if (pageData.metricSet === MetricSet.METRIC) {
                context.getString(R.string.kilometers_per_week)
            } else {
                context.getString(R.string.miles_per_week)
            }
            else -> ""
        }
    }

    /**
     * goalPeriod serves both as the plural selector and as the format argument, so a period of 1
     * picks the singular form and 4 picks the plural form.
     */
    private fun getDurationLabel(goalPeriod: Int): String {
        return context.resources
            .getQuantityString(R.plurals.ios_weeks_D_without_substitution, goalPeriod, goalPeriod)
    }

    /**
     * Maximum length of the custom value: 4 characters for calories, 3 for distance, 5 for time
     * plus TimeInputFilter's own checks. Other types get no filter.
     */
    private fun getCustomValueInputFilters(goalType: GoalType): List<InputFilter> {
        return when (goalType) {
            GoalType.CALORIES -> listOf(LengthFilter(4))
            GoalType.TIME -> listOf(LengthFilter(5), TimeInputFilter())
            GoalType.DISTANCE -> listOf(LengthFilter(3))
            else -> emptyList()
        }
    }

    private fun getCustomValueInputType(goalType: GoalType): Int {
        return when (goalType) {
            // Time goals get a time-style keyboard; every other type, including workout days, gets
            // a plain number keyboard.
            GoalType.TIME -> InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_TIME
            else -> InputType.TYPE_CLASS_NUMBER
        }
    }

}
