package com.tortevo.mobile.goal_center_2.ui.wizard.model

import com.tortevo.mobile.core.model.metrics.MetricSet
import com.tortevo.mobile.goal_center_2.model.GoalType

/** The goal the wizard builds: [goalTarget] per week of [goalType] over [goalPeriod] weeks. */
data class GoalWizardPageData(val goalType: GoalType, val goalTarget: Int, val goalPeriod: Int, val metricSet: MetricSet?)
