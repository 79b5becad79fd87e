package com.tortevo.mobile.core.databinding

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.ViewCompat
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/** The app's own binding adapters, called by the generated *BindingImpl classes. */
object CustomBindingsAdapter {
    /**
     * One thread, so image loads run one at a time in the order they were asked for.
     */
    private val loader = Executors.newSingleThreadExecutor()

    /** VISIBLE when [visible], else GONE. */
    @JvmStatic
    fun visible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the image at [url] (shown [placeholderRes] while loading, none when 0). */
    @JvmStatic
    fun displayIcon(view: ImageView, url: String?, placeholderRes: Int) =
        displayIcon(view, url, placeholderRes, placeholderRes, false)

    /**
     * Shows the image at [url]: [placeholderRes] while it loads, [errorRes] when there is none or it fails
     * (0: no image), cut to a circle when [circle].
     */
    @JvmStatic
    fun displayIcon(view: ImageView, url: String?, placeholderRes: Int, errorRes: Int, circle: Boolean) {
        // The placeholder goes in first, so an old image from a reused view is never left showing.
        if (placeholderRes != 0) view.setImageResource(placeholderRes) else view.setImageDrawable(null)
        // The tag records the latest url asked for; a load that finishes late checks it before
        // showing anything.
        view.tag = url
        if (url.isNullOrEmpty()) {
            if (errorRes != 0) view.setImageResource(errorRes)
            return
        }
        // The network work runs off the main thread.
        loader.execute {
            val bitmap = try {
                (URL(url).openConnection() as HttpURLConnection).run {
                    try { inputStream.use { BitmapFactory.decodeStream(it) } } finally { disconnect() }
                }
            } catch (e: Exception) {
                // Any failure counts as no image, and show() then uses errorRes.
                null
            }
            // post() returns to the main thread. If the view was bound to another url meanwhile,
            // this result is dropped.
            view.post { if (view.tag == url) show(view, bitmap, errorRes, circle) }
        }
    }

    /** Shows the image file at [path], cut to a circle when [circle]. */
    @JvmStatic
    fun displayAvatar(view: ImageView, path: String?, circle: Boolean) {
        // No error image here, so a null path or unreadable file leaves the view as it was.
        show(view, path?.let { BitmapFactory.decodeFile(it) }, 0, circle)
    }

    @JvmStatic
    fun displayIconResource(view: ImageView, icon: Drawable?) {
        view.setImageDrawable(icon)
    }

    /** Pads [view] by the system bars' insets: at the top when [top], at the bottom when [bottom]. */
    @JvmStatic
    fun applySystemWindowsInsets(view: View, top: Boolean, bottom: Boolean) {
        // The starting padding is read once, so repeated inset passes don't add up. Example: top
        // padding 8 and inset 24 give 32 on every pass, never 56.
        val start = intArrayOf(view.paddingTop, view.paddingBottom)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.setPadding(
                v.paddingLeft, start[0] + if (top) insets.systemWindowInsetTop else 0,
                v.paddingRight, start[1] + if (bottom) insets.systemWindowInsetBottom else 0
            )
            insets
        }
        // Asks for an inset pass now, so the padding is applied even if the window already had
        // one.
        ViewCompat.requestApplyInsets(view)
    }

    /** Scheme 0: filled with the brand colour, white text; scheme 1 (cancel, leave): white with brand-coloured text. */
    @JvmStatic
    fun setNetpulesButton2ColorScheme(button: TortevoButton2, scheme: Int) {
        val brand = BrandingColorFactory.getMainDynamicColor(button.context)
        // Every scheme other than 0 gets the white style.
        val filled = scheme == 0
        button.backgroundTintList = ColorStateList.valueOf(if (filled) brand else Color.WHITE)
        button.setTextColor(if (filled) Color.WHITE else brand)
    }

    private fun show(view: ImageView, bitmap: Bitmap?, errorRes: Int, circle: Boolean) {
        when {
            // With errorRes 0, the placeholder or previous image stays.
            bitmap == null -> if (errorRes != 0) view.setImageResource(errorRes)
            circle -> view.setImageDrawable(
                RoundedBitmapDrawableFactory.create(view.resources, bitmap).apply { isCircular = true }
            )
            else -> view.setImageBitmap(bitmap)
        }
    }
}
