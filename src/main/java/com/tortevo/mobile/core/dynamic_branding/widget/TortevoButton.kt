/*
 * Colours the button once, in init, from the brand colour read at that moment. Buttons that
 * already exist keep their old colour if the brand colour changes later.
 */
package com.tortevo.mobile.core.dynamic_branding.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory

/** A button filled with the brand's main colour. */
class TortevoButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialButton(context, attrs) {
    init {
        // The disabled state comes first because a ColorStateList uses the first spec that
        // matches. The empty spec matches any state, so every enabled button gets the brand
        // colour.
        backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(Color.LTGRAY, BrandingColorFactory.getMainDynamicColor(context))
        )
        setTextColor(Color.WHITE)
    }
}
