package com.tortevo.mobile.core.delegate

import android.app.Activity
import android.content.Intent
import com.tortevo.mobile.dashboard3.screen.Dashboard3Activity

/** Takes the user from a screen back to the dashboard, closing the screens above it. */
class StartDashboardDelegate {
    fun startDashboard(activity: Activity) {
        // CLEAR_TOP closes the screens above an existing dashboard, and SINGLE_TOP reuses that
        // dashboard rather than making a new one.
        activity.startActivity(Intent(activity, Dashboard3Activity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        // The calling screen closes even when the dashboard was not below it.
        activity.finish()
    }
}
