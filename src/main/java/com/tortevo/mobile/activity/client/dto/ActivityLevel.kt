package com.tortevo.mobile.activity.client.dto

import com.tortevo.mobile.activity.activity_levels.model.MotivationalQuoteType

/**
 * The user's activity level: the level held this period ([activityLevelDefinition]) and the progress made
 * ([activityLevel]); the other fields say how the screen is to draw it.
 */
class ActivityLevel(
    val activityLevel: UserActivityLevel,
    val activityLevelDefinition: ActivityLevelDefinition
) {
    /**
     * This does nothing alone. With animateMaintainIcon and points at the maintain mark, the
     * adapter reports the level as kept.
     */
    var animateProgress = false
    var animateMaintainIcon = false
    var levelWasUpgraded = false
    /**
     * When true the ring is drawn full and the adapter reports an upgrade, whatever the points.
     */
    var shouldCompleteProgress = false
    var motivationalQuoteType: MotivationalQuoteType? = null
    var previousActivityPoints: Int? = null
}

/** The progress: the level the points reach, the points, those that keep the held level, the days left. */
data class UserActivityLevel(val level: Int, val daysLeft: Int, val points: Int, val maintainPoints: Int)

/** A level: its number, name, the points that reach the next one, and whether it is the gold one. */
data class ActivityLevelDefinition(val level: Int, val name: String = "", val upgradePoints: Int = 0, val gold: Boolean = false)
