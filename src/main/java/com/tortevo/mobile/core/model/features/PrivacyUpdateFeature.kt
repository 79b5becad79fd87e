package com.tortevo.mobile.core.model.features

import android.content.Context
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue

/** A new version of the privacy policy that the member is asked to accept. */
class PrivacyUpdateFeature(
    context: Context, id: String, type: String, group: String, state: State, order: Int, span: Int, values: Map<String, Any?>
) : FeatureValue(context, id, type, group, state, order, span, values) {

    /**
     * Only a string value counts; a number under "version" gives null.
     */
    val policyVersion: String? get() = getStringSafety("version")

    @Suppress("UNCHECKED_CAST")
    val description: String? get() = (values["description"] as? Map<String, String>)?.getLocalizedValue(context)

    /** A mandatory update can't be closed without accepting it. */
    val isMandatory: Boolean get() = values["mandatory"] == true
}
