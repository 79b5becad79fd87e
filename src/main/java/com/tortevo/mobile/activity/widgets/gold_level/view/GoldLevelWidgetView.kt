/*
 * The gold level widget is built from widget_gold_level, with a level name and a points line that
 * showLevel fills. A click on the root or on the name is forwarded to the actions listener, and
 * nothing happens while that listener is null.
 */
package com.tortevo.mobile.activity.widgets.gold_level.view

import android.view.View
import android.widget.TextView
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.client.dto.ActivityLevel
import com.tortevo.mobile.activity.widgets.gold_level.presenter.GoldLevelWidgetActionsListener
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class GoldLevelWidgetView : BaseView<GoldLevelWidgetActionsListener>(R.layout.widget_gold_level) {

    private lateinit var level: TextView
    private lateinit var points: TextView

    /**
     * showLevel uses these lateinit views, so it must not run before initViewComponents.
     */
    override fun initViewComponents(rootView: View) {
        level = rootView.findViewById(R.id.gold_level_name)
        points = rootView.findViewById(R.id.gold_level_points)
        val open = View.OnClickListener { actionsListener?.onWidgetClicked() }
        rootView.setOnClickListener(open)
        level.setOnClickListener(open)
    }

    fun showLevel(activityLevel: ActivityLevel) {
        level.text = activityLevel.activityLevelDefinition.name
        // The points held and the upgrade points fill the format's two numbers, so 120 and 200 go
        // in as 120 and 200.
        points.text = viewContext.getString(R.string.activity_points_D_of_D, activityLevel.activityLevel.points,
            activityLevel.activityLevelDefinition.upgradePoints)
    }
}
