/*
 * Where a click on the gold level widget leads; GoldLevelWidgetPresenter calls it.
 */
package com.tortevo.mobile.activity.widgets.gold_level.navigation

interface IGoldLevelWidgetNavigation {
    fun openHealthRecommendations()
}
