/*
 * The legacy rewards screen: it reports "Rewards" as its analytics name and shows a layout whose
 * one button opens the dashboard. Injection runs before the base class is created.
 */
package com.tortevo.mobile.rewards_legacy.ui

import android.os.Bundle
import android.widget.Button
import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import dagger.android.AndroidInjection

/** The legacy rewards screen: its title and the way back to the dashboard. */
class RewardsActivity : BaseActivity() {

    lateinit var tortevoIntentsFactory: ITortevoIntentsFactory

    override val analyticsScreenName: String?
        get() = "Rewards"

    override fun onCreate(savedInstanceState: Bundle?) {
        // AndroidInjection must run before super.onCreate, so injected fields are set before the
        // base activity or restored fragments use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rewards_legacy)
        // The click handler passes this activity to startDashboardDelegate.startDashboard.
        findViewById<Button>(R.id.rewards_back_to_dashboard).setOnClickListener { startDashboardDelegate.startDashboard(this) }
    }
}
