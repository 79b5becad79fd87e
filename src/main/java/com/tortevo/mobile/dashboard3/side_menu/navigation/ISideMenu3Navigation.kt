/*
 * Side menu presenter's destinations: notification center, a feature, or a locked feature.
 */
package com.tortevo.mobile.dashboard3.side_menu.navigation

import com.tortevo.mobile.core.model.features.Feature

interface ISideMenu3Navigation {
    fun goToNotificationCenter()
    fun goToFeatureActivity(feature: Feature)
    fun goToLockedFeature(feature: Feature)
}
