/*
 * Maps a feature's type to a factory for its dashboard widget, so callers can first ask whether a
 * type has a widget and then build one.
 */
package com.tortevo.mobile.dashboard3

import com.tortevo.mobile.activity.widgets.gold_level.GoldLevelWidget
import com.tortevo.mobile.activity.widgets.gym_ranking.GymRankingDashboardWidget
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.goal_center_2.ui.widget.GoalCenterWidget
import com.tortevo.mobile.guest_pass.widget.GuestPassWidget

/** The features that the dashboard shows as a widget of their own rather than as a tile, by type. */
object DashboardWidgets {

    private val widgets: Map<String, (Feature) -> DashboardWidget<*, *>> = mapOf(
        "goldLevel" to { GoldLevelWidget.newInstance(it.id()) },
        "goalCenter2" to { GoalCenterWidget.newInstance() },
        "guestPass" to { GuestPassWidget.newInstance() },
        "gymRanking" to { GymRankingDashboardWidget.newInstance(it.id()) }
    )

    fun isWidget(feature: Feature) = feature.type() in widgets

    /**
     * getValue throws for an unmapped type, so callers check isWidget first; the gold level and
     * gym ranking widgets are given the feature's id.
     */
    fun create(feature: Feature): DashboardWidget<*, *> = widgets.getValue(feature.type())(feature)
}
