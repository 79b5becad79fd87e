/*
 * Fills the dashboard's gold level widget from IActivityLevelsUseCase and sends its clicks to
 * IGoldLevelWidgetNavigation.
 */
package com.tortevo.mobile.activity.widgets.gold_level.presenter

import com.tortevo.mobile.activity.activity_levels.usecase.IActivityLevelsUseCase
import com.tortevo.mobile.activity.client.dto.ActivityLevel
import com.tortevo.mobile.activity.widgets.gold_level.navigation.IGoldLevelWidgetNavigation
import com.tortevo.mobile.activity.widgets.gold_level.view.GoldLevelWidgetView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope

/** The dashboard's gold level widget: the user's level, the stored one first; a click opens the health recommendations. */
@ScreenScope
class GoldLevelWidgetPresenter(
    private val useCase: IActivityLevelsUseCase,
    private val navigation: IGoldLevelWidgetNavigation
) : BasePresenter<GoldLevelWidgetView>(), GoldLevelWidgetActionsListener {

    override fun setView(view: GoldLevelWidgetView?) {
        super.setView(view)
        // The current level is requested only after the stored one has answered, so the fresh
        // value lands after the stored one. A null stored level is skipped.
        useCase.getSavedUserActivityLevel(UseCaseObserver<ActivityLevel?> { saved ->
            saved?.let { this.view?.showLevel(it) }
            useCase.getCurrentActivityLevel(UseCaseObserver { this.view?.showLevel(it) })
        })
    }

    override fun onWidgetClicked() = navigation.openHealthRecommendations()
}

/**
 * Implemented by GoldLevelWidgetPresenter, and GoldLevelWidgetView calls it on clicks.
 */
interface GoldLevelWidgetActionsListener {
    fun onWidgetClicked()
}
