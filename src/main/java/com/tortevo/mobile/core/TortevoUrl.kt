package com.tortevo.mobile.core

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.preference.Preference

/** Addresses of the backend's own resources, under the app's server_url setting. */
object TortevoUrl {

    /** The picture the backend keeps for a feature type. */
    @JvmStatic
    fun getFeatureImage(featureType: String): String = baseUrl().trimEnd('/') + "/config/features/$featureType/image"

    private fun baseUrl(): String {
        val context = TortevoApplication.getInstance()
        return context.getSharedPreferences(Preference.FILE_NAME, Context.MODE_PRIVATE)
            .getString(BaseClient.SERVER_URL_KEY, null) ?: context.getString(R.string.server_url)
    }
}
