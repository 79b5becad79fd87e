/*
 * Feature value of the analysis type. It hands all its constructor data to FeatureValue and adds
 * only the IAnalysisFeature marker.
 */
package com.tortevo.mobile.analysis.feature

import android.content.Context
import com.tortevo.mobile.core.model.features.FeatureValue
import com.tortevo.mobile.core.model.features.State

class AnalysisFeature(
    context: Context, id: String, type: String, group: String, state: State, order: Int, span: Int, values: Map<String, Any?>
) : FeatureValue(context, id, type, group, state, order, span, values), IAnalysisFeature {

    companion object {
        const val FEATURE_TYPE = "analysis"
    }
}
