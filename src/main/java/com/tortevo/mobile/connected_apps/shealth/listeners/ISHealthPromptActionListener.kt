/*
 * Single-method callback, usable as a lambda, for the prompt's connect button.
 */
package com.tortevo.mobile.connected_apps.shealth.listeners

fun interface ISHealthPromptActionListener {
    fun onConnectClicked()
}
