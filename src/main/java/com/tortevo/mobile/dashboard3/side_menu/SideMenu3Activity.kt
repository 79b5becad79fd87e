/*
 * Hosts the side-menu screen, pairing SideMenu3View with SideMenu3Presenter, and implements
 * ISideMenu3Navigation so code holding that interface can open the notification center, a feature
 * screen or a locked-feature screen. Dagger fills in the MVP components when the base class calls
 * injectMVPComponents. onCreate turns off automatic toolbar setup before the base class runs. It
 * then installs its own toolbar with an up arrow and colors the system bars from the dynamic
 * branding.
 */
package com.tortevo.mobile.dashboard3.side_menu

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.dashboard3.side_menu.navigation.ISideMenu3Navigation
import com.tortevo.mobile.dashboard3.side_menu.presenter.SideMenu3Presenter
import com.tortevo.mobile.dashboard3.side_menu.view.SideMenu3View
import com.tortevo.mobile.notificationcenter.NotificationCenterActivity
import dagger.android.AndroidInjection

class SideMenu3Activity : MVPActivityBase2<SideMenu3View, SideMenu3Presenter>(), ISideMenu3Navigation {

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override val analyticsScreenName: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already false while the base class's onCreate
        // runs; the toolbar is then set up by setupCustomToolbar instead.
        isAutomaticallyToolbarSetup = false
        super.onCreate(savedInstanceState)

        setupCustomToolbar()

        setSystemBarsColors(
            BrandingColorFactory.getActionBarBackgroundDynamicColor(this),
            Color.WHITE
        )
    }

    private fun setupCustomToolbar() {
        setUpToolbarBgAndTitleColors(findViewById<Toolbar>(R.id.toolbar))

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // If no support action bar is present, the up arrow and its styling are skipped.
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            setUpNavigationArrow(it)
        }
    }

    override fun goToNotificationCenter() {
        startActivity(NotificationCenterActivity.createIntent(this))
    }

    override fun goToFeatureActivity(feature: Feature) {
        // getIntent can return null; in that case nothing starts, and the tap is silently ignored.
        val intent = FeatureIntentHelper.getIntent(this, feature.type(), feature.id())
        intent?.run {
            startActivity(this)
        }
    }

    override fun goToLockedFeature(feature: Feature) {
        // Unlike goToFeatureActivity, this intent is started directly, with no null check.
        startActivity(FeatureIntentHelper.getLockedFeatureIntent(this, feature.type(), feature.id()))
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SideMenu3Activity::class.java)
        }
    }
}
