package com.tortevo.mobile.connected_apps.list.viewmodel

/** What an app tile shows. */
data class ConnectableAppViewModel(val name: String, val icon: String?, val connected: Boolean)
