/*
 * Web view feature value that reads extra settings from the values map by fixed field names
 * through getStringSafety. Through DynamicWebViewFeature it exposes SSO detection, the partner
 * name and alias, and the Android display type, and it adds an icon fallback.
 */
package com.tortevo.mobile.dynamic_web_view

import android.content.Context
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import com.tortevo.mobile.webview.WebViewFeatureValue

open class DynamicWebViewFeatureValue(
        context: Context,
        id: String,
        type: String,
        group: String,
        state: State,
        order: Int,
        span: Int,
        values: Map<String, Any?>,
        localisationUseCase: ILocalisationUseCase
) : WebViewFeatureValue(context, id, type, group, state, order, span, values, localisationUseCase), DynamicWebViewFeature {

    companion object {
        private const val FIELD_TYPE = "type"
        private const val TYPE_SSO = "SSO"
        private const val FIELD_PARTNER_FEATURE_NAME = "partnerFeatureName"
        private const val FIELD_PARTNER_ALIAS = "partnerAlias"
        private const val FIELD_ANDROID_WEB_VIEW_TYPE = "androidWebViewType"
        /**
         * These display type values are public, while the field names stay private; getDisplayType
         * returns the raw androidWebViewType text.
         */
        const val TYPE_WEB_VIEW = "WebView"
        const val TYPE_CHROME = "Chrome"
        private const val FIELD_ICON = "icon"
    }

    // Falls back to the "icon" value field when the base icon is null or empty
    override fun icon() = super.icon()?.takeIf(String::isNotEmpty) ?: getStringSafety(FIELD_ICON)

    /**
     * Exact, case-sensitive match, so a type of "sso" or a missing field gives false.
     */
    override fun isSsoType() = TYPE_SSO == getStringSafety(FIELD_TYPE)

    override fun getPartnerFeatureName(): String? = getStringSafety(FIELD_PARTNER_FEATURE_NAME)

    override fun getPartnerAlias(): String? = getStringSafety(FIELD_PARTNER_ALIAS)

    /**
     * A missing field yields an empty string here, while the partner getters return null.
     */
    override fun getDisplayType(): String = getStringSafety(FIELD_ANDROID_WEB_VIEW_TYPE) ?: ""
}
