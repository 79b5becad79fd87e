package com.tortevo.mobile.core.dynamic_branding

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.tortevo.mobile.R

/** The brand's colours. */
object BrandingColorFactory {
    @JvmStatic
    fun getActionBarBackgroundDynamicColor(context: Context): Int =
        ContextCompat.getColor(context, R.color.action_bar_background)

    @JvmStatic
    fun getMainDynamicColor(context: Context): Int = ContextCompat.getColor(context, R.color.colorPrimary)

    @JvmStatic
    fun getTextLinkGray(context: Context): Int = ContextCompat.getColor(context, R.color.text_link_gray)
    /** The main colour, faint (a fifth of its opacity), as a background behind text in the main colour. */
    @JvmStatic
    fun getMainLightColor(context: Context): Int = ColorUtils.setAlphaComponent(getMainDynamicColor(context), 0x33)
}
