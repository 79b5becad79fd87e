/*
 * A FeatureValue that also implements IActivityFeature by reading the "motivationalQuotes" entry
 * of its values map. The as? cast yields null when that entry is missing or is not a Map, and it
 * does not check inner types.
 */
package com.tortevo.mobile.activity

import android.content.Context
import com.tortevo.mobile.core.model.features.FeatureValue
import com.tortevo.mobile.core.model.features.State

class ActivityFeature(
    context: Context, id: String, type: String, group: String, state: State, order: Int, span: Int, values: Map<String, Any?>
) : FeatureValue(context, id, type, group, state, order, span, values), IActivityFeature {

    @Suppress("UNCHECKED_CAST")
    override val motivationalQuotes: Map<String, Map<String, String>>?
        get() = values["motivationalQuotes"] as? Map<String, Map<String, String>>
}
