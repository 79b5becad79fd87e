package com.tortevo.mobile.qlt_plus1.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/** A text whose start drawable sits beside its first line rather than at its middle. */
class TopStartDrawableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialTextView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        compoundDrawablesRelative[0]?.let {
            // The text view centres the drawable in this space, so shifting it by offset centres
            // it on the first line instead. For example, a line of 20 and a space of 60 give -20.
            val space = height - compoundPaddingTop - compoundPaddingBottom
            val offset = (lineHeight - space) / 2
            it.setBounds(0, offset, it.intrinsicWidth, offset + it.intrinsicHeight)
        }
        super.onDraw(canvas)
    }
}
