/*
 * The fragment takes its view and presenter through BaseFragment2 and gets them injected by
 * Dagger. As the navigation target it shows the workouts history as a child fragment in
 * flWorkoutsHistory and opens dialogs. It also gives the level-update launcher the first chance to
 * handle activity results.
 */
package com.tortevo.mobile.activity.activity_levels

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.activity_levels.navigation.IActivityLevelsNavigation
import com.tortevo.mobile.activity.activity_levels.presenter.ActivityLevelsPresenter
import com.tortevo.mobile.activity.activity_levels.view.ActivityLevelsView
import com.tortevo.mobile.activity.activity_levels.view.IWorkoutsHistoryViewContainer
import com.tortevo.mobile.activity.client.dto.ActivityLevel
import com.tortevo.mobile.activity.health_recommendations.HealthRecommendationsFragment
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import dagger.android.support.AndroidSupportInjection

/** The activity levels tab: the user's level, its health benefits, and the workouts history below. */
class ActivityLevelsFragment : BaseFragment2<ActivityLevelsView, ActivityLevelsPresenter>(), IActivityLevelsNavigation,
    IWorkoutsHistoryViewContainer {

    /**
     * Must be assigned before showWorkoutsHistory or reloadWorkoutsHistory runs, or the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var workoutsHistoryFragment: Fragment

    /** The level update screen's launcher, whose result comes back through the hosting activity. */
    var levelUpdateUseCase: ActivityResultUseCase<*, *>? = null

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The parent handles the result unless the use case claims it. A null use case gives null,
        // and null != true passes the result to super.
        if (levelUpdateUseCase?.onActivityResult(requestCode, resultCode, data) != true) super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showWorkoutsHistory() {
        // The isAdded check avoids adding the same fragment instance twice, which FragmentManager
        // rejects with an IllegalStateException.
        if (!workoutsHistoryFragment.isAdded) childFragmentManager.beginTransaction().add(R.id.flWorkoutsHistory, workoutsHistoryFragment).commit()
    }

    override fun reloadWorkoutsHistory() {
        // Detaching and attaching in one transaction destroys and rebuilds the child's view, so it
        // reloads without being replaced.
        childFragmentManager.beginTransaction().detach(workoutsHistoryFragment).attach(workoutsHistoryFragment).commit()
    }

    override fun goToHealthRecommendations() {
        HealthRecommendationsFragment.newInstance().show(childFragmentManager, HealthRecommendationsFragment::class.simpleName)
    }

    /**
     * The arguments go in the order the format expects: level number, level name, then upgrade
     * points.
     */
    override fun goToActivityLevelsInfo(currentActivityLevel: ActivityLevel) =
        info(R.string.activity_levels_info_title, getString(R.string.activity_levels_info_D_S, currentActivityLevel.activityLevelDefinition.level,
            currentActivityLevel.activityLevelDefinition.name, currentActivityLevel.activityLevelDefinition.upgradePoints))

    override fun goToLevelMaintainInfo(currentActivityLevel: ActivityLevel) =
        info(R.string.activity_maintain_info_title, getString(R.string.activity_maintain_info_D_D, currentActivityLevel.activityLevel.maintainPoints,
            currentActivityLevel.activityLevel.daysLeft))

    /**
     * The OK button has a null listener, so tapping it only dismisses the dialog.
     */
    private fun info(title: Int, text: String) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(text).setPositiveButton(android.R.string.ok, null).show()
    }

    companion object {
        fun newInstance() = ActivityLevelsFragment()
    }
}
