package com.tortevo.mobile.core.util

import android.content.Context
import android.content.SharedPreferences
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo

/** The app's preference files. */
object PreferenceUtils {

    /** The keys of what belongs to the user's home club; they go when the home club changes. */
    val HOME_CLUB_KEYS = listOf("home_club_header_logo_url", TortevoApplication.USER_HOMECLUB_TIMEZONE)

    /** The signed-in user's profile. */
    @JvmStatic
    fun getProfilePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("profile", Context.MODE_PRIVATE)

    private fun app(context: Context) = context.getSharedPreferences(Preference.FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun clearHomeclubRelatedPreferences(context: Context) {
        app(context).edit().apply { HOME_CLUB_KEYS.forEach(::remove) }.apply()
    }

    @JvmStatic
    fun setLastUserEmail(context: Context, email: String?) {
        app(context).edit().putString("last_user_email", email).apply()
    }

    @JvmStatic
    fun setLastUserNameStandard(context: Context, userName: String?) {
        app(context).edit().putString("last_user_name_standard", userName).apply()
    }

    @JvmStatic
    fun getEgymUserInfo(context: Context): EGymUserInfo? =
        app(context).getString("egym_user_info", null)?.let { BaseClient.mapper.readValue(it, EGymUserInfo::class.java) }

    @JvmStatic
    fun saveEgymUserInfo(context: Context, userInfo: EGymUserInfo) {
        app(context).edit().putString("egym_user_info", BaseClient.mapper.writeValueAsString(userInfo)).apply()
    }
}
