/*
 * Builds the default texts for the wizard summary from string and plural resources. A goal name
 * comes from the goal type, target, period and unit system. The list of default motivations is
 * rebuilt from resources each time it is read. Time goals use a lazily built formatter to append
 * the part of the total below a minute after the whole minutes.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.summary.usecase

import android.content.Context

import com.tortevo.mobile.core.model.metrics.MetricSet
import com.tortevo.mobile.goal_center_2.R
import com.tortevo.mobile.goal_center_2.model.GoalType
import com.tortevo.mobile.goal_center_2.ui.wizard.model.GoalWizardPageData
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

import javax.inject.Inject

@ScreenScope
class SummaryWizardUseCase @Inject constructor(private val context: Context) :
    ISummaryWizardUseCase {

    /**
     * Built lazily on first use. The pattern reads the part of the millisecond count below a minute
     * as seconds and hundredths; the whole minutes are written before it, as they would wrap at 60.
     */
    private val timeFormatter: SimpleDateFormat by lazy { ":ss:SS".toTextFormat() }

    override fun getDefaultGoalName(pageData: GoalWizardPageData): String {
        return context.resources.run {
            pageData.run {
                // Target multiplied by period, e.g. target 3 with period 4 gives 12. Every branch
                // except WORKOUT_DAYS uses this value.
                val weeklyDuration = goalTarget * goalPeriod
                when (goalType) {
                    GoalType.WORKOUT_DAYS -> {
                        // Plural chosen by goalTarget. Target and period are passed as format
                        // arguments, with the period given twice.
                        getQuantityString(
                            R.plurals.create_goal_default_D_workouts, goalTarget,
                            goalTarget, goalPeriod, goalPeriod
                        )
                    }
                    GoalType.TIME -> {
                        // The whole-minute total is written as plain digits and followed by the
                        // formatter's sub-minute part, e.g. target 30 and period 4 give "120"
                        // followed by the formatted remainder of 120 minutes in milliseconds.
                        context.getString(
                            R.string.workout_for_S,
                            "$weeklyDuration${timeFormatter.format(TimeUnit.MINUTES.toMillis(weeklyDuration.toLong()))}",
                            goalPeriod
                        )
                    }
                    GoalType.DISTANCE -> {
                        // Unit system picks kilometres for METRIC and miles for every other set.
                        if (metricSet === MetricSet.METRIC) {
                            getQuantityString(
                                R.plurals.create_goal_default_D_kilometers,
                                weeklyDuration,
                                weeklyDuration
                            )
                        } else {
                            getQuantityString(
                                R.plurals.create_goal_default_D_miles,
                                weeklyDuration,
                                weeklyDuration
                            )
                        }
                    }
                    GoalType.CALORIES -> {
                        getQuantityString(
                            R.plurals.create_goal_default_D_calories,
                            weeklyDuration,
                            weeklyDuration
                        )
                    }
                    else -> ""
                }
            }
        }
    }

    /**
     * A fresh three-item list is built on every access, each item an emoji followed by its
     * localized string.
     */
    override val defaultMotivations: List<String>
        get() {
            return listOf(
                "🚴 ${context.getString(R.string.increase_endurance)}",
                "🏃 ${context.getString(R.string.get_fit)}",
                "🥦 ${context.getString(R.string.live_healthy)}",
            )
        }

}
