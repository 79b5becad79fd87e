package com.tortevo.mobile.core.model.features

/** A feature of the app that the brand's configuration turns on: a dashboard or side-menu tile. */
interface Feature {
    fun id(): String
    fun type(): String
    fun group(): String
    fun state(): State
    /**
     * FeatureValue falls back to type(), so its title is never left empty.
     */
    fun title(): String
}
