/*
 * Turns the widget's load flags and optional goal into the view model the widget view renders. It
 * picks one of four mutually exclusive states in a fixed order (loading, failed, empty, content).
 * Only the content state is filled from the goal, using the two injected sub-adapters for the
 * calendar and progress parts. Every state carries the same header title.
 */
package com.tortevo.mobile.goal_center_2.ui.widget.adapter

import android.content.Context

import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.goal_center_2.R
import com.tortevo.mobile.goal_center_2.feature.GoalCenter2Feature
import com.tortevo.mobile.goal_center_2.ui.details.activity.adapter.IGoalProgressCalendarDataAdapter
import com.tortevo.mobile.goal_center_2.ui.details.progress.adapter.IGoalProgressDataAdapter
import com.tortevo.mobile.goal_center_2.ui.widget.view.GoalCenterWidgetView
import com.tortevo.mobile.goal_center_2.ui.widget.viewmodel.GoalCenterWidgetViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
public class GoalCenterWidgetDataAdapter(
    view: GoalCenterWidgetView,
    private val calendarDataAdapter: IGoalProgressCalendarDataAdapter,
    private val goalProgressDataAdapter: IGoalProgressDataAdapter,
    private val goalCenter2Feature: GoalCenter2Feature?,
    private val context: Context
) : Adapter<IGoalCenterWidgetDataAdapter.Args, GoalCenterWidgetViewModel>(view), IGoalCenterWidgetDataAdapter {

    override fun getViewModel(data: IGoalCenterWidgetDataAdapter.Args): GoalCenterWidgetViewModel {
        // Falls back to the string resource when the feature is absent or its localized title
        // resolves to null anywhere along the chain.
        val defaultTitle = goalCenter2Feature?.localizedTitle()?.getLocalizedValue(context) ?: context.getString(R.string.goal_center)
        // Order decides ties: Args(isDataLoading = true, isDataLoadFailed = true, goal = null)
        // yields the loading state because that branch is checked first, and any non-null goal
        // yields content whatever the flags say.
        return when {
            data.goalWithProgressHistory == null && data.isDataLoading ->
                GoalCenterWidgetViewModel(
                    false,
                    false,
                    false,
                    true,
                    null,
                    null,
                    null,
                    null,
                    defaultTitle
                )
            data.goalWithProgressHistory == null && data.isDataLoadFailed ->
                GoalCenterWidgetViewModel(
                    false,
                    true,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    defaultTitle
                )
            // No goal and neither flag set means loading finished with nothing to show, so the
            // empty state is used.
            data.goalWithProgressHistory == null -> GoalCenterWidgetViewModel(
                false,
                false,
                true,
                false,
                null,
                null,
                null,
                null,
                defaultTitle
            )
            else -> GoalCenterWidgetViewModel(
                true,
                false,
                false,
                false,
                data.goalWithProgressHistory.goal.name,
                getDaysLeftLabel(data.goalWithProgressHistory.goal.remainingDays),
                calendarDataAdapter.getCalendarViewModel(
                    data.goalWithProgressHistory,
                    true,
                    true
                ),
                goalProgressDataAdapter.getGoalProgressViewModel(data.goalWithProgressHistory.goal),
                defaultTitle
            )
        }
    }

    /**
     * daysLeft both selects the plural category and fills the format argument, so 1 and 5 can
     * produce differently worded labels.
     */
    private fun getDaysLeftLabel(daysLeft: Int): String {
        return context.resources.getQuantityString(R.plurals.days_D_left, daysLeft, daysLeft)
    }
}
