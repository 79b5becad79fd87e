/*
 * A dashboard widget fragment for gym ranking. Dagger injects its view and presenter, and the
 * widget handles their navigation: goToGymRanking starts ActivityHomeActivity with the
 * "gymRanking" value, and getFullTabView supplies a full ranking fragment. As with the other
 * widgets, newInstance stores the feature id in the arguments under EXTRA_FEATURE_ID.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.tortevo.mobile.activity.gym_ranking.GymRankingFragment
import com.tortevo.mobile.activity.home.ActivityHomeActivity
import com.tortevo.mobile.activity.widgets.gym_ranking.navigation.IGymRankingWidgetNavigation
import com.tortevo.mobile.activity.widgets.gym_ranking.presenter.GymRankingWidgetPresenter
import com.tortevo.mobile.activity.widgets.gym_ranking.view.GymRankingWidgetView
import com.tortevo.mobile.core.dashboard3.DashboardWidget

import dagger.android.support.AndroidSupportInjection

class GymRankingDashboardWidget : DashboardWidget<GymRankingWidgetView, GymRankingWidgetPresenter>(),
        IGymRankingWidgetNavigation {

    /**
     * This tag is set once as a plain property, while GoldLevelWidget uses a getter.
     */
    override val widgetUniqueTag = "GymRankingDashboardWidget"

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun goToGymRanking() {
        // requireContext throws if the fragment is not attached, so this navigation only works
        // while the widget is attached.
        startActivity(ActivityHomeActivity.createIntent(requireContext(), "gymRanking"))
    }

    override fun getFullTabView(): Fragment {
        // Each call builds a new GymRankingFragment instead of reusing an earlier one.
        return GymRankingFragment.newInstance()
    }

    companion object {

        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        fun newInstance(featureId: String): GymRankingDashboardWidget {
            val fragment = GymRankingDashboardWidget()
            val args = Bundle()
            args.putString(EXTRA_FEATURE_ID, featureId)
            fragment.arguments = args
            return fragment
        }
    }
}
