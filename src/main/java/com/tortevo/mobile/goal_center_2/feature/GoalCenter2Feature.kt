package com.tortevo.mobile.goal_center_2.feature

import android.content.Context
import com.tortevo.mobile.core.model.features.FeatureValue
import com.tortevo.mobile.core.model.features.State

/** The goal center, as the brand's configuration turns it on. */
class GoalCenter2Feature(
    context: Context, id: String, type: String, group: String, state: State, order: Int, span: Int, values: Map<String, Any?>
) : FeatureValue(context, id, type, group, state, order, span, values) {

    /** The title by language, if the configuration gives one. */
    @Suppress("UNCHECKED_CAST")
    fun localizedTitle(): Map<String, String>? = values["title"] as? Map<String, String>
}
