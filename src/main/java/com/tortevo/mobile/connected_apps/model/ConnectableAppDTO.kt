/*
 * Jackson shape of a connectable app as the backend sends it. The status is wrapped in a type
 * object. The link and unlink URLs sit two levels down, under linking.method.url.
 */
package com.tortevo.mobile.connected_apps.model

import com.fasterxml.jackson.annotation.JsonProperty

/** A connectable app as the backend lists it: its name (server code), title, icon and linking. */
data class ConnectableAppDTO(
    @JsonProperty("title") val title: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("iconPath") val iconPath: String?,
    @JsonProperty("lastSyncTime") val lastSyncTime: String?,
    @JsonProperty("linking") val linking: Linking
) {
    data class Linking(@JsonProperty("status") val status: ConnectedAppStatusDTO, @JsonProperty("method") val method: Method)

    /**
     * url is nullable, so a method may carry neither a link nor an unlink URL.
     */
    data class Method(@JsonProperty("url") val url: Url?)

    data class Url(@JsonProperty("linkUrl") val linkUrl: String?, @JsonProperty("unlinkUrl") val unlinkUrl: String?)
}

data class ConnectedAppStatusDTO(@JsonProperty("type") val type: Type) {
    enum class Type { LINKED, UNLINKED, UNKNOWN }
}
