package com.tortevo.mobile.core.util

import android.webkit.URLUtil

object UrlUtils {
    /** True for an http(s) address a web view can open. */
    @JvmStatic
    fun isWebViewUrlValid(url: String?): Boolean = URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)
}
