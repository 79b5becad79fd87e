package com.tortevo.mobile.core.presentation.view.impl

import android.content.Context
import android.widget.Toast
import com.tortevo.mobile.R
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.exception.TortevoException

/** Tells the user that a network call failed. */
open class NetworkingErrorView(private val context: Context) {

    /** Shows [message] when given, else the text the error carries, else a general one. */
    open fun showError(error: Throwable?, message: String? = null) {
        // Order: the given message, then the no-internet text, then a TortevoException's own
        // message, then the general text. Other errors' messages are never shown.
        val text = message
            ?: if (error is NoInternetException) context.getString(R.string.core_error_no_internet) else null
            ?: (error as? TortevoException)?.message
            ?: context.getString(R.string.core_error_general)
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
