package com.tortevo.mobile.dynamic_localisations.model

/** A text the backend provides under [key]: [value] maps language codes to the text. */
data class DynamicLocalisation(val key: String, val value: Map<String, String>)
