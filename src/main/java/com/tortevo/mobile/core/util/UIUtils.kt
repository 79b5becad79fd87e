/*
 * Converts density-independent pixels and names the screen's density bucket.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import kotlin.math.roundToInt

/** Screen measures. */
object UIUtils {
    /**
     * Uses the system density rather than a context's and rounds to the nearest pixel: 10 dp at
     * density 2.75 gives 27.5, which rounds to 28.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /** The density bucket name of the screen, as in resource folder names (mdpi ... xxxhdpi). */
    @JvmStatic
    fun getScreenDpiName(context: Context): String {
        val dpi = context.resources.displayMetrics.densityDpi
        // Each check is an upper bound, so 200 dpi falls into the next bucket up, hdpi.
        return when {
            dpi <= DisplayMetrics.DENSITY_LOW -> "ldpi"
            dpi <= DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            dpi <= DisplayMetrics.DENSITY_HIGH -> "hdpi"
            dpi <= DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            dpi <= DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
            else -> "xxxhdpi"
        }
    }
}
