package com.tortevo.mobile.core.dynamic_branding

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication

/** The brand's colours: those its loaded colors.xml gives the app's colour names, else the app's own. */
object BrandingColorFactory {
    @JvmStatic
    fun getActionBarBackgroundDynamicColor(context: Context): Int = getDynamicColor(context, R.color.action_bar_background)

    @JvmStatic
    fun getMainDynamicColor(context: Context): Int = getDynamicColor(context, R.color.colorPrimary)

    @JvmStatic
    fun getTextLinkGray(context: Context): Int = getDynamicColor(context, R.color.text_link_gray)
    /** The main colour, faint (a fifth of its opacity), as a background behind text in the main colour. */
    @JvmStatic
    fun getMainLightColor(context: Context): Int = ColorUtils.setAlphaComponent(getMainDynamicColor(context), 0x33)

    /**
     * A name missing from the brand's colours, or no colour resource at all, gives the app's own
     * colour.
     */
    private fun getDynamicColor(context: Context, colorId: Int): Int =
        (context.applicationContext as TortevoApplication).component.brandingConfigUseCase.get().getDynamicColorResource()
            ?.colors?.get(context.resources.getResourceEntryName(colorId)) ?: ContextCompat.getColor(context, colorId)
}
