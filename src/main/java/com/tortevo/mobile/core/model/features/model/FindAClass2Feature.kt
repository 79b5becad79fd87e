/*
 * Reads one flag from the feature's values on each access; only a stored Boolean true counts, so a
 * missing key, null or the string "true" gives false.
 */
package com.tortevo.mobile.core.model.features.model

import android.content.Context
import com.tortevo.mobile.core.model.features.FeatureValue
import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.model.features.State

class FindAClass2Feature(
    context: Context, id: String, type: String, group: String, state: State, order: Int, span: Int, values: Map<String, Any?>
) : FeatureValue(context, id, type, group, state, order, span, values), IFindAClass2Feature {

    override val isLocationHidden: Boolean get() = values["isLocationHidden"] == true
}
