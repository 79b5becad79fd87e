/*
 * Opens a web address with the system's view action; a null context opens nothing.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object AppUtils {

    /** Opens [url] in the user's browser. */
    @JvmStatic
    fun openInBrowser(context: Context?, url: String) {
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
