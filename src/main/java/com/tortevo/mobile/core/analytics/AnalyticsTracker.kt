package com.tortevo.mobile.core.analytics

import timber.log.Timber

/** Records the app's analytics events to the log (no analytics service is attached). */
class AnalyticsTracker {
    /**
     * Only logs through Timber and sends nothing, so events appear only where a Timber tree is
     * planted.
     */
    fun trackEvent(event: AnalyticsEvent) {
        Timber.i("Analytics event: %s", event)
    }

    fun setCustomDimensions(dimensions: Map<String, String?>) {
        Timber.i("Analytics dimensions: %s", dimensions)
    }

    fun trackFunnelEvent(name: String) {
        Timber.i("Analytics funnel event: %s", name)
    }
}
