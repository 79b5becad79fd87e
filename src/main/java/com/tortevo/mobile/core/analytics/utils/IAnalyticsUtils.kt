package com.tortevo.mobile.core.analytics.utils

import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.UserCredentials

/**
 * AnalyticsUtils passes these to the tracker under the "homeClub" and "verified" keys.
 */
interface IAnalyticsUtils {
    /** Sets the dimensions every later event carries: the user's home club and whether the account is verified. */
    fun trackCustomDimensions(tracker: AnalyticsTracker, homeClub: Company?, userCredentials: UserCredentials)
}
