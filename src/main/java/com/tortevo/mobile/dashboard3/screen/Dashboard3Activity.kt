package com.tortevo.mobile.dashboard3.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.dashboard3.screen.navigation.IDashboard3Navigation
import com.tortevo.mobile.dashboard3.screen.presenter.Dashboard3Presenter
import com.tortevo.mobile.dashboard3.screen.view.Dashboard3View
import com.tortevo.mobile.dashboard3.side_menu.SideMenu3Activity
import com.tortevo.mobile.login.LoginActivity
import dagger.android.AndroidInjection

/** The dashboard: the user's greeting and the tiles of the brand's features. */
class Dashboard3Activity : MVPActivityBase2<Dashboard3View, Dashboard3Presenter>(), IDashboard3Navigation {

    override val analyticsScreenName: String?
        get() = "Dashboard"

    /** The launcher: without a stored user it hands over to the sign-in screen. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (TortevoApplication.getInstance().getLastUsedCredentials() == null) {
            startActivity(LoginActivity.createIntent(this))
            finish()
        }
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun goToSideMenu() {
        startActivity(SideMenu3Activity.createIntent(this))
    }

    override fun goToFeatureActivity(feature: Feature) {
        FeatureIntentHelper.getIntent(this, feature.type(), feature.id())?.let { startActivity(it) }
    }

    override fun goToLockedFeature(feature: Feature) {
        startActivity(FeatureIntentHelper.getLockedFeatureIntent(this, feature.type(), feature.id()))
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, Dashboard3Activity::class.java)
    }
}
