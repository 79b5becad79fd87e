package com.tortevo.mobile.core.extensions

import android.app.Activity
import android.view.View

/** Colours the status and navigation bars; [drawBehind] lets the content draw behind them. */
fun Activity.setSystemBarsColors(statusBarColor: Int, navigationBarColor: Int, drawBehind: Boolean = false) {
    window.statusBarColor = statusBarColor
    window.navigationBarColor = navigationBarColor
    if (drawBehind) {
        // Only sets flags when drawBehind is true; passing false does not clear flags set earlier.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
}
