package com.tortevo.mobile.core.util

import android.content.Context
import com.squareup.picasso.Picasso

/** The app's one Picasso, built for the application on first use. */
object PicassoUtils {
    private var picasso: Picasso? = null

    /**
     * Synchronized so two first calls can't build two instances. The application context keeps no
     * activity alive.
     */
    @JvmStatic
    @Synchronized
    fun with(context: Context): Picasso =
        picasso ?: Picasso.Builder(context.applicationContext).build().also { picasso = it }
}
