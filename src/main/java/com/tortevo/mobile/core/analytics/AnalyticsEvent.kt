package com.tortevo.mobile.core.analytics

import com.tortevo.mobile.core.exception.TortevoException

/** One analytics event: its category, action and parameters. */
open class AnalyticsEvent(val category: String, val action: String) {
    val params = linkedMapOf<String, String>()

    /** Adds what is known of [error]: its message and, for a backend error, the HTTP code. */
    fun addErrorParams(error: Throwable) {
        params["error"] = error.message ?: error.javaClass.simpleName
        if (error is TortevoException) params["httpCode"] = error.httpCode.toString()
    }

    override fun toString() = "$category / $action $params"
}
