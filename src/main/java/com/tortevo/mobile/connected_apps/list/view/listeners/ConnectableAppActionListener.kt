/*
 * Single-method callback, usable as a lambda, for a click on a connectable app.
 */
package com.tortevo.mobile.connected_apps.list.view.listeners

fun interface ConnectableAppActionListener {
    fun onConnectableAppClicked()
}
