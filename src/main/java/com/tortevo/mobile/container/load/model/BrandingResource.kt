package com.tortevo.mobile.container.load.model

import com.fasterxml.jackson.annotation.JsonProperty

/** One file of the brand's resources: its key (its path, as "res/drawable-xhdpi/im_splash_logo.png"), hash and download URL. */
data class BrandingResource(
    @JsonProperty("key") val key: String,
    @JsonProperty("hash") val hash: String?,
    @JsonProperty("url") val url: String
)
