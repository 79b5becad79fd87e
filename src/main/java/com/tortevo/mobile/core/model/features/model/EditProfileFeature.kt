/*
 * Reads the edit-profile feature's lists of hidden and fixed profile fields from the feature's
 * values through the base class's getStringList, anew on each access, so nothing is cached here.
 */
package com.tortevo.mobile.core.model.features.model

import android.content.Context
import com.tortevo.mobile.core.model.features.FeatureValue
import com.tortevo.mobile.core.model.features.State

class EditProfileFeature(
    context: Context, id: String, type: String, group: String, state: State, order: Int, span: Int, values: Map<String, Any?>
) : FeatureValue(context, id, type, group, state, order, span, values), IEditProfileFeature {

    override val hiddenConfigs: List<String>? get() = getStringList("hiddenConfigs")

    override val staticConfigs: List<String>? get() = getStringList("staticConfigs")
}
