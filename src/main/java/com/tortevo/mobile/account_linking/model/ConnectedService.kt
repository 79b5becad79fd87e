package com.tortevo.mobile.account_linking.model

import com.fasterxml.jackson.annotation.JsonProperty

/** A service linked to the account the legacy way, before connectable apps. */
data class ConnectedService(
    @JsonProperty("name") val name: String,
    @JsonProperty("title") val title: String?,
    @JsonProperty("linked") val linked: Boolean
)
