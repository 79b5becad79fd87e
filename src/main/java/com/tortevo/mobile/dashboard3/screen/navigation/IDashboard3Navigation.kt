/*
 * Screen changes the dashboard presenter requests: side menu, a feature, a locked feature, and
 * hosting widgets.
 */
package com.tortevo.mobile.dashboard3.screen.navigation

import com.tortevo.mobile.core.model.features.Feature

interface IDashboard3Navigation {
    fun goToSideMenu()
    fun goToFeatureActivity(feature: Feature)
    fun goToLockedFeature(feature: Feature)
    fun showWidgets(features: List<Feature>)
}
