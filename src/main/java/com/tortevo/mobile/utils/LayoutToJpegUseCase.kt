package com.tortevo.mobile.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import java.io.File

/** Draws the view on a white picture of its size and keeps it in the app's cache folder [SHARED_FOLDER]. */
class LayoutToJpegUseCase(private val context: Context) : ILayoutToJpegUseCase {

    override fun convert(view: View, fileName: String): File {
        // createBitmap rejects a zero width or height, so a view not laid out yet gives a 1×1
        // picture.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // JPEG keeps no alpha; the white fill stops transparent areas from coming out black.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        // mkdirs creates the folder on first use; a file of the same name is overwritten.
        val file = File(File(context.cacheDir, SHARED_FOLDER).apply { mkdirs() }, fileName)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The file is written by now, so the pixels can be freed.
        bitmap.recycle()
        return file
    }

    companion object {
        const val SHARED_FOLDER = "shared"
    }
}
