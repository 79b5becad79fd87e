package com.tortevo.mobile.core.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

object BitmapUtils {

    /** Paints [color] over the opaque parts of [bitmap], in place (a copy is tinted where it can't be changed). */
    @JvmStatic
    fun tintImage(bitmap: Bitmap, color: Int): Bitmap {
        // An immutable bitmap can't back a Canvas, so a mutable ARGB_8888 copy is drawn on
        // instead.
        val target = if (bitmap.isMutable) bitmap else bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint().apply { colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
        // Drawing from a separate copy keeps source and target apart. SRC_IN keeps the source's
        // alpha and replaces its colour.
        Canvas(target).drawBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false), 0f, 0f, paint)
        return target
    }
}
