/*
 * Reads a web-page feature's settings out of the FeatureValue values map: the url through
 * getStringSafety, and isNavigationBarHidden through a safe cast.
 */
package com.tortevo.mobile.webview

import android.content.Context
import com.tortevo.mobile.core.model.features.BaseWebViewFeature
import com.tortevo.mobile.core.model.features.FeatureValue
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

/** A web page feature: its "url", and whether the page hides the app's navigation bar. */
open class WebViewFeatureValue(
    context: Context,
    id: String,
    type: String,
    group: String,
    state: State,
    order: Int,
    span: Int,
    values: Map<String, Any?>,
    protected val localisationUseCase: ILocalisationUseCase
) : FeatureValue(context, id, type, group, state, order, span, values), BaseWebViewFeature {

    override fun url(): String? = getStringSafety("url")

    /**
     * A value that is missing or isn't a Boolean, such as the string "true", gives null rather
     * than an error.
     */
    override val isNavigationBarHidden: Boolean?
        get() = values["isNavigationBarHidden"] as? Boolean
}
