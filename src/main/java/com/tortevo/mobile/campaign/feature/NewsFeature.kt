/*
 * newsProvider is reread from the feature's values on every access through getStringSafety and is
 * nullable; all constructor arguments go to FeatureValue.
 */
package com.tortevo.mobile.campaign.feature

import android.content.Context
import com.tortevo.mobile.core.model.features.FeatureValue
import com.tortevo.mobile.core.model.features.State

/** The news widget's feature: whose news it shows. */
class NewsFeature(
    context: Context, id: String, type: String, group: String, state: State, order: Int, span: Int, values: Map<String, Any?>
) : FeatureValue(context, id, type, group, state, order, span, values) {

    val newsProvider: String? get() = getStringSafety("newsProvider")
}
