/*
 * Shows the greeting once the view is bound. On continue, it sets the show-intro preference to
 * false and then opens the overview.
 */
package com.tortevo.mobile.analysis.intro_screen.presenter

import com.tortevo.mobile.analysis.intro_screen.adapter.IAnalysisIntroAdapter
import com.tortevo.mobile.analysis.intro_screen.navigation.IAnalysisIntroScreenNavigation
import com.tortevo.mobile.analysis.intro_screen.view.AnalysisIntroScreenView
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider

/** Introduces the analysis once: going on to the overview marks the intro as seen. */
@ScreenScope
class AnalysisIntroScreenPresenter(
    private val navigation: IAnalysisIntroScreenNavigation,
    private val shouldShowIntroScreen: IPreference<Boolean>,
    private val userProfileProvider: Provider<UserProfile>,
    private val dataAdapter: IAnalysisIntroAdapter
) : BasePresenter<AnalysisIntroScreenView>(), AnalysisIntroScreenActionsListener {

    override fun setView(view: AnalysisIntroScreenView?) {
        super.setView(view)
        // A null view skips the greeting. The profile is fetched from the provider on each bind.
        view?.showTitle(dataAdapter.getTitle(userProfileProvider.get()))
    }

    override fun onContinueClicked() {
        // This is set before navigating because the overview presenter sends the member back here
        // while its show-intro preference is not false.
        shouldShowIntroScreen.set(false)
        navigation.openOverviewScreen()
    }
}

/**
 * Actions the intro view forwards to its presenter.
 */
interface AnalysisIntroScreenActionsListener {
    fun onContinueClicked()
}
