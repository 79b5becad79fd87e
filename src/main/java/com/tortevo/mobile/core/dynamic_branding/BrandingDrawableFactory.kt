package com.tortevo.mobile.core.dynamic_branding

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.tortevo.mobile.core.util.UIUtils

/** Drawables in the brand's colours. */
object BrandingDrawableFactory {
    @JvmStatic
    fun getActionBarBackgroundDynamicColorDrawable(context: Context): Drawable =
        ColorDrawable(BrandingColorFactory.getActionBarBackgroundDynamicColor(context))

    /** The privacy policy icon: a plain disc in the brand's main colour. */
    @JvmStatic
    fun getBrandedPrivacyPolicyIcon(context: Context): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(BrandingColorFactory.getMainDynamicColor(context))
        // Without a size, a GradientDrawable has no intrinsic size, so wrap_content views would
        // show nothing.
        setSize(UIUtils.dpToPx(72), UIUtils.dpToPx(72))
    }
}
