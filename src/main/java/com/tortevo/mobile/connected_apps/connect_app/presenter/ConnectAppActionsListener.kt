/*
 * Single-method callback that ConnectAppActivity implements for the connect action.
 */
package com.tortevo.mobile.connected_apps.connect_app.presenter

fun interface ConnectAppActionsListener {
    fun onConnect()
}
