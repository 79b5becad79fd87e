package com.tortevo.mobile.dynamic_web_view

import com.tortevo.mobile.core.model.features.BaseWebViewFeature

/** A web tile the brand configures: how its page is opened and which partner it belongs to. */
interface DynamicWebViewFeature : BaseWebViewFeature {
    /**
     * getDisplayType never returns null, unlike the partner name and the partner alias.
     */
    fun isSsoType(): Boolean
    fun getPartnerFeatureName(): String?
    fun getPartnerAlias(): String?
    fun getDisplayType(): String
}
