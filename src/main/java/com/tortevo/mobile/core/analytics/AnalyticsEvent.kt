package com.tortevo.mobile.core.analytics

import com.tortevo.mobile.core.exception.TortevoException

/** One analytics event: its category, action and parameters. */
open class AnalyticsEvent(val category: String, val action: String) {
    /**
     * A linked map keeps insertion order, so toString lists params in the order they were added.
     */
    val params = linkedMapOf<String, String>()

    /** Adds what is known of [error]: its message and, for a backend error, the HTTP code. */
    fun addErrorParams(error: Throwable) {
        // With no message, the class name stands in, e.g. "IllegalStateException".
        params["error"] = error.message ?: error.javaClass.simpleName
        if (error is TortevoException) params["httpCode"] = error.httpCode.toString()
    }

    /** The sign-up funnel's steps, tracked by name. */
    enum class Type { SIGN_UP_STEP_ONE_COMPLETED_SUCCESSFULLY, SIGN_UP_STEP_ONE_FAILED, SIGN_UP_STEP_TWO_FAILED }

    override fun toString() = "$category / $action $params"
}
