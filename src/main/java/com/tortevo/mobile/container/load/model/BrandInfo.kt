package com.tortevo.mobile.container.load.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The brand the container app runs as, and which set of its resources it loads ("prod", ...). */
data class BrandInfo(
    @JsonProperty("brandIdentifier") val brandIdentifier: String,
    @JsonProperty("resourceType") val resourceType: String
)
