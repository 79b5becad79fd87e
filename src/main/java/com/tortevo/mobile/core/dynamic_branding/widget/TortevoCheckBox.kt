/*
 * Sets the box's tint once, at construction, from the brand colour read then. Boxes that already
 * exist don't follow a later brand change.
 */
package com.tortevo.mobile.core.dynamic_branding.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.widget.CompoundButtonCompat
import com.google.android.material.checkbox.MaterialCheckBox
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory

/** A check box ticked in the brand's main colour. */
class TortevoCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialCheckBox(context, attrs) {
    init {
        // The checked spec is listed first so it wins when it matches. The empty spec catches
        // every other state, so an unchecked box is gray and a checked box is in the brand colour.
        CompoundButtonCompat.setButtonTintList(this, ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(BrandingColorFactory.getMainDynamicColor(context), Color.GRAY)
        ))
    }
}
