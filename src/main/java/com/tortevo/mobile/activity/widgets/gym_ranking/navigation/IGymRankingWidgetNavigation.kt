/*
 * Where a click on the gym ranking widget leads; GymRankingWidgetPresenter calls it.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking.navigation

interface IGymRankingWidgetNavigation {
    fun goToGymRanking()
}
