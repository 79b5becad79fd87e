package com.tortevo.mobile.connected_apps.list.viewmodel

/** What a service card shows. */
data class MyZoneCardViewModel(val title: String, val iconURL: String?)
