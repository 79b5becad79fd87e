/*
 * Binds the activity levels layout and forwards its user events to the actions listener: pull to
 * refresh, and clicks on the ring's level indicator and maintain icon. It also hands the health
 * benefits adapter to the pager and draws the ring through showRing. Its IActivityLevelsView calls
 * switch among the progress, content and error parts.
 */
package com.tortevo.mobile.activity.activity_levels.view

import android.view.View
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.activity_levels.adapter.HealthBenefitsPagerAdapter
import com.tortevo.mobile.activity.activity_levels.presenter.IActivityLevelsActionListener
import com.tortevo.mobile.activity.activity_levels.viewmodel.ActivityLevelsViewModel
import com.tortevo.mobile.activity.databinding.ViewActivityLevelsBinding
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ActivityLevelsView(private val healthBenefitsPagerAdapter: HealthBenefitsPagerAdapter) :
    DataBindingView<ViewActivityLevelsBinding, ActivityLevelsViewModel, IActivityLevelsActionListener>(R.layout.view_activity_levels),
    IActivityLevelsView {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        binding.vpHealthBenefits.adapter = healthBenefitsPagerAdapter
        // The lambdas read actionsListener when the event happens, so a listener set after this
        // set-up is still reached, and events that come while it is null are dropped.
        binding.swipeRefreshLayout.setOnRefreshListener { actionsListener?.onRefresh() }
        binding.activityLevelRing.onLevelIndicatorClick = { actionsListener?.onLevelIndicatorIconClick() }
        binding.activityLevelRing.onMaintainIconClick = { actionsListener?.onLevelMaintainIconClick() }
    }

    fun showRing(level: String, progress: Float, maintainShare: Float) = binding.activityLevelRing.show(level, progress, maintainShare)

    override fun showProgress() = show(progress = true)

    override fun showContent() = show(content = true)

    /**
     * Shows the swipe refresh spinner and leaves the current part on screen, unlike showProgress,
     * which hides content and error.
     */
    override fun showNonBlockingProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideNonBlockingProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showError() {
        binding.tvErrorMessage.setText(R.string.activity_error_general)
        show(error = true)
    }

    override fun showNoInternetError() {
        binding.tvErrorMessage.setText(R.string.activity_error_no_internet)
        show(error = true)
    }

    /**
     * Each call leaves only the flagged parts visible, since the others default to false:
     * show(error = true) hides both progress and content.
     */
    private fun show(progress: Boolean = false, content: Boolean = false, error: Boolean = false) {
        binding.progress.visibility = if (progress) View.VISIBLE else View.GONE
        binding.content.visibility = if (content) View.VISIBLE else View.GONE
        binding.errorView.visibility = if (error) View.VISIBLE else View.GONE
    }
}
