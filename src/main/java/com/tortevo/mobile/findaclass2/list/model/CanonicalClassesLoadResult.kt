package com.tortevo.mobile.findaclass2.list.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.groupx.model.AllowedOptions

/** Classes of the asked clubs and window, the errors of the clubs that failed to load (by club uuid), and the filters' options. */
class CanonicalClassesLoadResult(
    val classes: List<CanonicalClass>,
    val errors: Map<String, Throwable>,
    val startTime: Long?,
    val endTime: Long?,
    val allowedOptions: AllowedOptions
) {
    /** The result for no clubs: no classes, only the options. */
    constructor(allowedOptions: AllowedOptions) : this(emptyList(), emptyMap(), null, null, allowedOptions)
}

/** A club's classes with its filters' options, as the backend sends them. */
class CanonicalClassesWithAllowedOptions(
    @JsonProperty("classes") val classesList: List<CanonicalClass>?,
    @JsonProperty("allowedOptions") val allowedOptions: AllowedOptions
)
