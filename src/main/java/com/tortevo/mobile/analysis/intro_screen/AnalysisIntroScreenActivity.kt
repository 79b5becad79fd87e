/*
 * Activity hosting the intro's view and presenter, injected through AndroidInjection, that carries
 * out the intro's only navigation: on to the overview.
 */
package com.tortevo.mobile.analysis.intro_screen

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.analysis.intro_screen.navigation.IAnalysisIntroScreenNavigation
import com.tortevo.mobile.analysis.intro_screen.presenter.AnalysisIntroScreenPresenter
import com.tortevo.mobile.analysis.intro_screen.view.AnalysisIntroScreenView
import com.tortevo.mobile.analysis.overview.AnalysisOverviewActivity
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

/** What the analysis shows, before its overview. */
class AnalysisIntroScreenActivity : MVPActivityBase2<AnalysisIntroScreenView, AnalysisIntroScreenPresenter>(), IAnalysisIntroScreenNavigation {

    /**
     * Name under which this screen is tracked for analytics.
     */
    override val analyticsScreenName: String?
        get() = "AnalysisIntro"

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    /**
     * finish() takes the intro off the back stack, so Back from the overview does not return to
     * it.
     */
    override fun openOverviewScreen() {
        startActivity(AnalysisOverviewActivity.createIntent(this))
        finish()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, AnalysisIntroScreenActivity::class.java)
    }
}
