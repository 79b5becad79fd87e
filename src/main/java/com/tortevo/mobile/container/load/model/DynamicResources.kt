package com.tortevo.mobile.container.load.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The brand's colours (colors.xml), by name, as colour ints. */
data class DynamicColorResource(@JsonProperty("colors") val colors: Map<String, Int>)

/** The brand's settings (config.xml), by name. */
data class DynamicConfigResource(@JsonProperty("values") val values: Map<String, String>) {

    /** A config names its brand; without one the app can't run as that brand. */
    fun isValid(): Boolean = !values[BRAND_NAME].isNullOrEmpty()

    companion object {
        // The key isValid requires to be present and non-empty.
        const val BRAND_NAME = "brand_name"
    }
}
