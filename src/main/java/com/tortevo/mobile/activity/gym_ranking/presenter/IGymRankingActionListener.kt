/*
 * Screen actions of the gym ranking tab, and GymRankingPresenter implements all six.
 */
package com.tortevo.mobile.activity.gym_ranking.presenter

interface IGymRankingActionListener {
    fun onShowInfo()
    fun onScrollToUserPosition()
    fun onUpdateToPublicClick()
    fun onRetryClick()
    fun onHideWelcomeView()
    fun onScrollToTop()
}
