/*
 * Starts both dashboard loads when a view is set: features are split into widgets and tiles, and a
 * greeting is shown. Taps choose between locked and normal feature navigation.
 */
package com.tortevo.mobile.dashboard3.screen.presenter

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.dashboard3.DashboardWidgets
import com.tortevo.mobile.dashboard3.screen.navigation.IDashboard3Navigation
import com.tortevo.mobile.dashboard3.screen.usecase.IDashboard3UseCase
import com.tortevo.mobile.dashboard3.screen.view.Dashboard3View
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class Dashboard3Presenter(
    private val useCase: IDashboard3UseCase,
    private val navigation: IDashboard3Navigation
) : BasePresenter<Dashboard3View>(), Dashboard3ActionsListener {

    override fun setView(view: Dashboard3View?) {
        super.setView(view)
        // Each delivery, stored then refreshed, is split by partition, which keeps order:
        // goldLevel, a plain tile and guestPass give widgets goldLevel and guestPass for the
        // activity and the one tile for the view.
        useCase.loadDynamicFeatures(UseCaseObserver { features ->
            val (widgets, tiles) = features.partition(DashboardWidgets::isWidget)
            this.view?.showFeatures(tiles)
            navigation.showWidgets(widgets)
        })
        useCase.getRandomGreetingMessage(UseCaseObserver { this.view?.showGreeting(it) })
    }

    override fun onFeatureClicked(feature: Feature) {
        if (feature.state() == State.LOCKED) navigation.goToLockedFeature(feature) else navigation.goToFeatureActivity(feature)
    }

    override fun onMenuClicked() = navigation.goToSideMenu()
}

interface Dashboard3ActionsListener {
    fun onFeatureClicked(feature: Feature)
    fun onMenuClicked()
}
