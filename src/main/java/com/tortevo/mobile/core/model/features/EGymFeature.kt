package com.tortevo.mobile.core.model.features

import android.content.Context

/** The brand's eGym settings: the pages of eGym's terms of use and privacy policy. */
class EGymFeature(
    context: Context, id: String, type: String, group: String, state: State, order: Int, span: Int, values: Map<String, Any?>
) : FeatureValue(context, id, type, group, state, order, span, values) {

    /**
     * Null when the key is missing or its value is not a string.
     */
    fun termsUrl(): String? = getStringSafety("termsUrl")

    fun privacyUrl(): String? = getStringSafety("privacyUrl")
}
