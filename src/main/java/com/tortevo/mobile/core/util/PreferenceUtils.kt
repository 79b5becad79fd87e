package com.tortevo.mobile.core.util

import android.content.Context
import android.content.SharedPreferences

/** The app's preference files. */
object PreferenceUtils {

    /** The signed-in user's profile. */
    @JvmStatic
    fun getProfilePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("profile", Context.MODE_PRIVATE)
}
