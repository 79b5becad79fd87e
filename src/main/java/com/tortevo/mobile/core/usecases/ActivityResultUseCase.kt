package com.tortevo.mobile.core.usecases

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens a screen for a result with [A] and hands its result [R] to the callback given to [retrieveResult].
 * Subclasses say which screen and how its result reads; the hosting activity passes its
 * `onActivityResult` on to [onActivityResult].
 */
abstract class ActivityResultUseCase<A, R>(private val activity: Activity, private val requestCode: Int) {
    private var callback: ((R?) -> Unit)? = null
    private var result: R? = null
    private var hasResult = false

    protected abstract fun createIntent(context: Context, args: A?): Intent

    /**
     * Null is a valid result; it is delivered or held like any other.
     */
    protected abstract fun parseResult(resultCode: Int, data: Intent?): R?

    fun startForResult(args: A?) {
        activity.startActivityForResult(createIntent(activity, args), requestCode)
    }

    /** [callback] gets each result as it comes back (and one that came back before it was set). */
    fun retrieveResult(callback: (R?) -> Unit) {
        // Replaces any earlier callback; only the latest one gets results.
        this.callback = callback
        if (hasResult) deliver(result)
    }

    /** True when the result was this use case's. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Other request codes are left to the host.
        if (requestCode != this.requestCode) return false
        deliver(parseResult(resultCode, data))
        return true
    }

    private fun deliver(value: R?) {
        val target = callback
        // With no callback yet, the result is held for retrieveResult. Once a callback has taken
        // it, nothing is held, so a later retrieveResult does not replay it.
        hasResult = target == null
        result = if (target == null) value else null
        target?.invoke(value)
    }
}
