package com.tortevo.mobile.core.dynamic_branding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import java.io.File

/** The brand's images, as loaded by the branding config into the app's files. */
object BrandingBitmapFactory {
    private const val DIRECTORY = "branding"
    private const val NOTIFICATION_ICON = "ic_notification.png"

    /** Where the branding image [fileName] is kept (its folder is made if missing). */
    @JvmStatic
    fun getCachedImageFile(context: Context, fileName: String): File =
        File(context.filesDir, DIRECTORY).apply { mkdirs() }.let { File(it, fileName) }

    /** The brand's notification icon when it was loaded, else the app's icon. */
    @JvmStatic
    fun getNotificationLargeIcon(context: Context): Bitmap {
        val file = getCachedImageFile(context, NOTIFICATION_ICON)
        // A file that exists but won't decode falls back to the app icon.
        if (file.exists()) BitmapFactory.decodeFile(file.path)?.let { return it }
        val icon = context.packageManager.getApplicationIcon(context.applicationInfo)
        // Drawables with no intrinsic size report -1, and createBitmap fails on sizes of 0 or
        // less, so both sides are at least 1.
        val size = maxOf(icon.intrinsicWidth, 1)
        return Bitmap.createBitmap(size, maxOf(icon.intrinsicHeight, 1), Bitmap.Config.ARGB_8888).also {
            // A drawable draws into its bounds, so the bounds must cover the bitmap.
            icon.setBounds(0, 0, it.width, it.height)
            icon.draw(Canvas(it))
        }
    }
}
