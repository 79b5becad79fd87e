package com.tortevo.mobile.core.util

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import java.net.URL
import java.util.concurrent.Executors

/** Loads an image from a URL off the main thread into an image view. */
object PicassoUtils {
    private val loader = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun with(context: Context) = Request(context)

    class Request(private val context: Context) {
        fun load(uri: Uri) = Load(context, uri)
    }

    class Load(private val context: Context, private val uri: Uri) {
        fun into(view: ImageView) {
            view.tag = uri
            loader.execute {
                val bitmap = runCatching {
                    (if (uri.scheme == "http" || uri.scheme == "https") URL(uri.toString()).openStream()
                    else context.contentResolver.openInputStream(uri))?.use { BitmapFactory.decodeStream(it) }
                }.getOrNull()
                if (bitmap != null) view.post { if (view.tag == uri) view.setImageBitmap(bitmap) }
            }
        }
    }
}
