package com.tortevo.mobile.core.dynamic_branding

import android.content.Context
import androidx.core.content.ContextCompat
import com.tortevo.mobile.R

/** The brand's colours. */
object BrandingColorFactory {
    @JvmStatic
    fun getActionBarBackgroundDynamicColor(context: Context): Int =
        ContextCompat.getColor(context, R.color.action_bar_background)

    @JvmStatic
    fun getMainDynamicColor(context: Context): Int = ContextCompat.getColor(context, R.color.colorPrimary)
}
