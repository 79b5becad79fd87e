package com.tortevo.mobile.dynamic_features.dao

import android.content.Context
import com.tortevo.mobile.dynamic_features.client.BrandDescription

/** The brand's description as last loaded, kept in the app's preferences. */
class ConfigDAO(context: Context?) {

    private val preferences = context!!.getSharedPreferences("brand_config", Context.MODE_PRIVATE)

    val mms: String
        get() = preferences.getString(KEY_MMS, null).orEmpty()

    val supportEmail: String
        get() = preferences.getString(KEY_SUPPORT_EMAIL, null).orEmpty()

    /** Where sign-in and sign-up failure reports go. */
    val loginFailureSupportEmail: String
        get() = preferences.getString(KEY_LOGIN_FAILURE_SUPPORT_EMAIL, null).orEmpty()

    fun save(description: BrandDescription) {
        preferences.edit().putString(KEY_MMS, description.mms).putString(KEY_SUPPORT_EMAIL, description.supportEmail)
            .putString(KEY_LOGIN_FAILURE_SUPPORT_EMAIL, description.loginFailureSupportEmail).apply()
    }

    companion object {
        private const val KEY_MMS = "mms"
        private const val KEY_SUPPORT_EMAIL = "support_email"
        private const val KEY_LOGIN_FAILURE_SUPPORT_EMAIL = "login_failure_support_email"
    }
}
