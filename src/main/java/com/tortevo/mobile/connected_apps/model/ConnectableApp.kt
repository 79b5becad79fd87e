package com.tortevo.mobile.connected_apps.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

/** An app or device the user can connect to the club account, with where to link or unlink it. */
data class ConnectableApp(
    @JsonProperty("name") val name: String,
    @JsonProperty("serverCode") val serverCode: String,
    @JsonProperty("iconPath") val iconPath: String?,
    @JsonProperty("status") val status: ConnectedAppStatus,
    @JsonProperty("linkUrl") val linkUrl: String?,
    @JsonProperty("unlinkUrl") val unlinkUrl: String?,
    @JsonProperty("lastSyncTime") val lastSyncTime: String?
) {
    @get:JsonIgnore
    val isSamsungHealth: Boolean
        get() = S_HEALTH_SERVER_CODE.equals(serverCode, ignoreCase = true)

    companion object {
        const val S_HEALTH_SERVER_CODE = "shealth"
    }
}

enum class ConnectedAppStatus { LINKED, UNLINKED }

/** The outcome of a connect or disconnect, told by the fresh list. */
enum class AppConnectionStatus { SUCCESS_CONNECT, SUCCESS_DISCONNECT, ERROR_CONNECT, ERROR_DISCONNECT }

data class AppConnectionResult(val status: AppConnectionStatus, val app: ConnectableApp)

/** The connected-apps screen's rows (a challenge name, dividers, features, apps), the outcome of the last action, and whether the rows come from the cache. */
data class ConnectedApps(val sections: List<Any>, val result: AppConnectionResult?, val isCached: Boolean)

data class Divider(val type: DividerType)

enum class DividerType { SERVICES_AND_DEVICES, APPS }
