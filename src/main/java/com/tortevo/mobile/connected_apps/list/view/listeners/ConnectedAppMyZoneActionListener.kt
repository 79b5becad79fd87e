/*
 * Single-method callback, usable as a lambda, for a click on MyZone.
 */
package com.tortevo.mobile.connected_apps.list.view.listeners

fun interface ConnectedAppMyZoneActionListener {
    fun onMyZoneClicked()
}
