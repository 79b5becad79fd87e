/*
 * campaignProvider is reread from the feature's values on every access through getStringSafety and
 * is nullable; the constructor passes everything on to FeatureValue.
 */
package com.tortevo.mobile.campaign.feature

import android.content.Context
import com.tortevo.mobile.core.model.features.FeatureValue
import com.tortevo.mobile.core.model.features.State

/** The campaigns widget's feature: whose campaigns it shows. */
class CampaignFeature(
    context: Context, id: String, type: String, group: String, state: State, order: Int, span: Int, values: Map<String, Any?>
) : FeatureValue(context, id, type, group, state, order, span, values) {

    val campaignProvider: String? get() = getStringSafety("campaignProvider")
}
