/*
 * Colours the button once, in init. Only the text and icon carry the brand colour, while the fill
 * stays clear.
 */
package com.tortevo.mobile.core.dynamic_branding.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory

/** A borderless button whose text and icon take the brand's main colour. */
class TortevoTextButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialButton(context, attrs) {
    init {
        val brand = ColorStateList.valueOf(BrandingColorFactory.getMainDynamicColor(context))
        // A transparent tint hides the filled background that MaterialButton draws by default.
        backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        setTextColor(brand)
        // The icon shares the text's colour state list, so the two always match.
        iconTint = brand
    }
}
