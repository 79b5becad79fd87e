package com.tortevo.mobile.core.model.features

/** A feature whose content is a web page. */
interface BaseWebViewFeature : Feature {
    /**
     * Nullable; callers must cope with a feature that has no page.
     */
    fun url(): String?
    val isNavigationBarHidden: Boolean?
}
