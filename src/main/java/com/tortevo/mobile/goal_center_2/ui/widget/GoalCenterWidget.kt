/*
 * Dashboard widget fragment that also acts as the widget's navigation target: the presenter calls
 * its navigation methods, and each one builds an intent for a goal-center screen from the
 * fragment's context and starts that activity. Its dependencies are supplied by the Android
 * support injector.
 */
package com.tortevo.mobile.goal_center_2.ui.widget

import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.goal_center_2.ui.complete.GoalCompleteActivity
import com.tortevo.mobile.goal_center_2.ui.details.screen.GoalDetailsActivity
import com.tortevo.mobile.goal_center_2.ui.tabs.screen.GoalCenterActivity
import com.tortevo.mobile.goal_center_2.ui.widget.navigation.IGoalCenterWidgetNavigation
import com.tortevo.mobile.goal_center_2.ui.widget.presenter.GoalCenterWidgetPresenter
import com.tortevo.mobile.goal_center_2.ui.widget.view.GoalCenterWidgetView

import dagger.android.support.AndroidSupportInjection

class GoalCenterWidget : DashboardWidget<GoalCenterWidgetView?, GoalCenterWidgetPresenter?>(),
    IGoalCenterWidgetNavigation {

    companion object {
        fun newInstance(): GoalCenterWidget = GoalCenterWidget()
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Both this route and goToFeature open the same tabbed goal-center screen; requireContext
     * throws if the fragment is not attached at click time.
     */
    override fun goToGoalWizard() {
        val context = requireContext()
        val intent = GoalCenterActivity.createIntent(context)
        startActivity(intent)
    }

    override fun goToFeature() {
        val context = requireContext()
        val intent = GoalCenterActivity.createIntent(context)
        startActivity(intent)
    }

    override fun goToGoalDetails(goalId: String) {
        val context = requireContext()
        val intent = GoalDetailsActivity.createIntent(context, goalId, false)
        startActivity(intent)
    }

    /**
     * Shown for a finished goal rather than its details, so the completed-goal path never reaches
     * the details screen.
     */
    override fun showFeedbackForGoal(goalId: String) {
        val context = requireContext()
        val intent = GoalCompleteActivity.createIntent(context, goalId)
        startActivity(intent)
    }

    override val widgetUniqueTag = "GoalCenterDashboardWidget"
}
