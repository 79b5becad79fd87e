/*
 * Fills the dashboard's gym ranking widget from IGymRankingWidgetUseCase and opens the full
 * ranking through IGymRankingWidgetNavigation on click.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking.presenter

import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.activity.widgets.gym_ranking.navigation.IGymRankingWidgetNavigation
import com.tortevo.mobile.activity.widgets.gym_ranking.usecase.IGymRankingWidgetUseCase
import com.tortevo.mobile.activity.widgets.gym_ranking.view.GymRankingWidgetView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope

/** The dashboard's gym ranking widget: the cached ranking first, then the backend's; a click opens the ranking. */
@ScreenScope
class GymRankingWidgetPresenter(
    private val useCase: IGymRankingWidgetUseCase,
    private val navigation: IGymRankingWidgetNavigation
) : BasePresenter<GymRankingWidgetView>(), GymRankingWidgetActionsListener {

    override fun setView(view: GymRankingWidgetView?) {
        super.setView(view)
        // The cache holds nothing before the first load.
        val show = object : UseCaseObserver<RankingWithLeaderBoard> {
            override fun onData(data: RankingWithLeaderBoard?) {
                data?.let { this@GymRankingWidgetPresenter.view?.showRanking(it) }
            }
        }
        // One observer serves both loads and skips null data. The cached load is requested first,
        // and whichever answer arrives last stays on screen.
        useCase.loadCachedUserRanking(show)
        useCase.loadUserRanking(show)
    }

    override fun onWidgetClicked() = navigation.goToGymRanking()
}

/**
 * Implemented by GymRankingWidgetPresenter, which opens the ranking on a click.
 */
interface GymRankingWidgetActionsListener {
    fun onWidgetClicked()
}
