/*
 * A dashboard widget fragment for the gold level feature. Dagger injects its view and presenter,
 * and it acts as their navigation target by opening health recommendations over itself. Callers
 * build it through newInstance, which puts the feature id into the fragment arguments.
 */
package com.tortevo.mobile.activity.widgets.gold_level

import android.os.Bundle

import com.tortevo.mobile.activity.health_recommendations.HealthRecommendationsFragment
import com.tortevo.mobile.activity.widgets.gold_level.navigation.IGoldLevelWidgetNavigation
import com.tortevo.mobile.activity.widgets.gold_level.presenter.GoldLevelWidgetPresenter
import com.tortevo.mobile.activity.widgets.gold_level.view.GoldLevelWidgetView
import com.tortevo.mobile.core.dashboard3.DashboardWidget

import dagger.android.support.AndroidSupportInjection

class GoldLevelWidget : DashboardWidget<GoldLevelWidgetView, GoldLevelWidgetPresenter>(),
    IGoldLevelWidgetNavigation {

    /**
     * The getter returns the same fixed string on each read, and that string is not the class
     * name.
     */
    override val widgetUniqueTag: String
        get() = "GoldLevelActivityDashboardWidget"

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Shown through childFragmentManager, so the dialog belongs to this widget, and tagged with
     * the class simple name.
     */
    override fun openHealthRecommendations() {
        HealthRecommendationsFragment
                .newInstance()
                .show(childFragmentManager, HealthRecommendationsFragment::class.simpleName)
    }

    companion object {

        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        /**
         * Keeping the id in the arguments Bundle rather than in a field lets it survive fragment
         * recreation by the system.
         */
        fun newInstance(featureId: String): GoldLevelWidget {
            val fragment = GoldLevelWidget()
            val args = Bundle()
            args.putString(EXTRA_FEATURE_ID, featureId)
            fragment.arguments = args
            return fragment
        }
    }

}
