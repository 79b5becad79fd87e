package com.tortevo.mobile.core.storage.dao

import android.content.Context
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.guest_pass.model.GuestPassConfig

/** What the dashboard's tiles show of the user's stats, kept between runs. */
class DashboardStatsStorageDAO(private val context: Context) {

    /**
     * Kept under the key "dashboard_stats_guest_pass"; this class stores nothing else.
     */
    fun saveGuestPassConfig(config: GuestPassConfig) = Preference<GuestPassConfig>(context, "dashboard_stats_guest_pass").set(config)
}
