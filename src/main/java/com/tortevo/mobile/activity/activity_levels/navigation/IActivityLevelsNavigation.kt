/*
 * Screens the activity-levels presenter can open; both info screens receive the level the
 * presenter currently holds.
 */
package com.tortevo.mobile.activity.activity_levels.navigation

import com.tortevo.mobile.activity.client.dto.ActivityLevel

interface IActivityLevelsNavigation {
    fun goToHealthRecommendations()
    fun goToActivityLevelsInfo(currentActivityLevel: ActivityLevel)
    fun goToLevelMaintainInfo(currentActivityLevel: ActivityLevel)
}
