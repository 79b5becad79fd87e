package com.tortevo.mobile.core.model.features.dto

import android.content.Context
import androidx.core.os.ConfigurationCompat

/** The text for the device's language, else the English one, else the first, else "". */
fun Map<String, String>.getLocalizedValue(context: Context): String {
    // The first locale's language code, e.g. "de"; null when the device lists no locale.
    val language = ConfigurationCompat.getLocales(context.resources.configuration)[0]?.language
    // Only the language is matched, never a region. An empty map gives "".
    return this[language] ?: this["en"] ?: values.firstOrNull() ?: ""
}
