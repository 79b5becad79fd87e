/*
 * Sends each action to the tracker as an event under one fixed category, with the given text as
 * its action.
 */
package com.tortevo.mobile.groupx.details.plugin

import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker

/** The class details screen's analytics events. */
class ClassDetailsAnalyticsPlugin(private val tracker: AnalyticsTracker) {
    fun trackAction(action: String) = tracker.trackEvent(AnalyticsEvent(CATEGORY, action))

    companion object {
        const val CATEGORY = "Class details"
    }
}
