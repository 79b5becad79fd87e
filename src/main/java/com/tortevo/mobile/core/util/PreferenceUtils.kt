package com.tortevo.mobile.core.util

import android.content.Context
import android.content.SharedPreferences
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.guest_pass.model.GuestPassConfig

/** The app's preference files. */
object PreferenceUtils {

    /** The signed-in user's profile. */
    @JvmStatic
    fun getProfilePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("profile", Context.MODE_PRIVATE)

    /** The user's guest pass, as last loaded. */
    @JvmStatic
    fun getGuestPassConfig(context: Context): GuestPassConfig? = Preference<GuestPassConfig>(context, GUEST_PASS_CONFIG).get()

    @JvmStatic
    fun setGuestPassConfig(context: Context, config: GuestPassConfig?) = Preference<GuestPassConfig>(context, GUEST_PASS_CONFIG).set(config)

    private const val GUEST_PASS_CONFIG = "guest_pass_config"
}
