package com.tortevo.mobile.core.ui

import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.delegate.StartDashboardDelegate

/** The app's screens: each names itself for analytics, or null when it is not tracked. */
abstract class BaseActivity : AppCompatActivity() {
    abstract val analyticsScreenName: String?

    /** Set by the screens' members injectors that take them. */
    lateinit var startDashboardDelegate: StartDashboardDelegate
    /**
     * Set by injectAnalytics; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var analytics: AnalyticsTracker
}
