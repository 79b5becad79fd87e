/*
 * Sets two tracker dimensions: the home club's name, which is null when there is no club, and the
 * verified flag as "true" or "false".
 */
package com.tortevo.mobile.core.analytics.utils

import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.UserCredentials

class AnalyticsUtils : IAnalyticsUtils {
    override fun trackCustomDimensions(tracker: AnalyticsTracker, homeClub: Company?, userCredentials: UserCredentials) {
        tracker.setCustomDimensions(mapOf("homeClub" to homeClub?.name, "verified" to userCredentials.isVerified.toString()))
    }
}
