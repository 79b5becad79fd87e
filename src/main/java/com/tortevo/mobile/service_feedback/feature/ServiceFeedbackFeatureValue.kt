/*
 * Reads the feedback campaign from the feature's untyped values map. A missing date gives an empty
 * string. The rules list is converted with Jackson on each call, and the debug flag counts only a
 * real Boolean true.
 */
package com.tortevo.mobile.service_feedback.feature

import android.content.Context
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.model.features.FeatureValue
import com.tortevo.mobile.core.model.features.State

/** The brand's feedback campaign, as its configuration gives it. */
class ServiceFeedbackFeatureValue(
    context: Context, id: String, type: String, group: String, state: State, order: Int, span: Int, values: Map<String, Any?>
) : FeatureValue(context, id, type, group, state, order, span, values), ServiceFeedbackFeature {

    override fun startDate(): String = getStringSafety("startDate").orEmpty()

    override fun endDate(): String = getStringSafety("endDate").orEmpty()

    /**
     * A missing rules key becomes an empty list. Each entry is mapped onto ServiceFeedbackRule,
     * and each call builds a new list.
     */
    override fun rules(): List<ServiceFeedbackRule> =
        BaseClient.mapper.convertValue(values["rules"] ?: emptyList<Any>(), jacksonTypeRef<List<ServiceFeedbackRule>>())

    /**
     * This compares with true, so a missing key, null, or the string "true" all give false.
     */
    override fun repetitiveFeedbackModeForDebug(): Boolean = values["repetitiveFeedbackModeForDebug"] == true
}
