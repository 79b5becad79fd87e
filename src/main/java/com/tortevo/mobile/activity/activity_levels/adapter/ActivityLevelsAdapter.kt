package com.tortevo.mobile.activity.activity_levels.adapter

import android.content.Context
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.activity_levels.model.MotivationalQuoteType
import com.tortevo.mobile.activity.activity_levels.view.ActivityLevelsView
import com.tortevo.mobile.activity.activity_levels.viewmodel.ActivityLevelsViewModel
import com.tortevo.mobile.activity.client.dto.ActivityLevel
import com.tortevo.mobile.core.preference.IPreference

/**
 * Draws an activity level on the screen: the ring, the quote and the gold level block. Once the ring shows the
 * level's points reaching the next level or the points that keep it, it tells the view's listener.
 */
class ActivityLevelsAdapter(
    private val view: ActivityLevelsView,
    private val context: Context,
    private val activityFeatureWasShown: IPreference<Boolean>
) {

    fun setData(level: ActivityLevel?) {
        level ?: return
        val points = level.activityLevel.points
        val definition = level.activityLevelDefinition
        // A level with no upgrade mark uses the points themselves as the target, so the ring is
        // full and nothing is divided by zero. For example, upgradePoints 0 and points 0 give a
        // target of 1. With upgradePoints 200 and points 50 the progress is 0.25.
        val target = definition.upgradePoints.takeIf { it > 0 } ?: maxOf(points, 1)
        // A completed level draws a full ring whatever the points.
        val progress = if (level.shouldCompleteProgress) 1f else points.toFloat() / target
        // A level without a name shows its number.
        view.showRing(definition.name.ifEmpty { definition.level.toString() }, progress, level.activityLevel.maintainPoints.toFloat() / target)
        // On the first visit the quote welcomes the user instead of commenting on a change they did not see.
        val quote = if (activityFeatureWasShown.get() != true) R.string.activity_quote_welcome
        else (level.motivationalQuoteType ?: MotivationalQuoteType.NO_ACTIVITY).quote
        view.displayData(
            ActivityLevelsViewModel(
                context.getString(quote), definition.gold, definition.name,
                context.getString(R.string.activity_points_D_of_D, points, target)
            )
        )
        // The ring's drawing ends after the presenter has taken the new level: a completed ring is an upgrade,
        // points at the maintain mark while its icon animates keep the level.
        val listener = view.actionsListener ?: return
        when {
            level.shouldCompleteProgress -> view.rootView.post { listener.onLevelUpgraded() }
            // `when` takes the first match, so an upgrade is reported instead of a maintain when
            // both would hold.
            level.animateProgress && level.animateMaintainIcon && points >= level.activityLevel.maintainPoints ->
                view.rootView.post { listener.onLevelMaintained() }
        }
    }
}
