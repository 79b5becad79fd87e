package com.tortevo.mobile.dashboard3

import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.goal_center_2.ui.widget.GoalCenterWidget
import com.tortevo.mobile.guest_pass.widget.GuestPassWidget

/** The features that the dashboard shows as a widget of their own rather than as a tile, by type. */
object DashboardWidgets {

    private val widgets: Map<String, () -> DashboardWidget<*, *>> = mapOf(
        "guestPass" to { GuestPassWidget.newInstance() },
        "goalCenter2" to { GoalCenterWidget.newInstance() }
    )

    fun isWidget(feature: Feature) = feature.type() in widgets

    fun create(feature: Feature): DashboardWidget<*, *> = widgets.getValue(feature.type())()
}
