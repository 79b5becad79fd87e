/*
 * Receives the non-blank motivation the member typed.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.custom_motivation

interface IAddCustomMotivationListener {
    fun onCustomMotivationAdded(motivation: String)
}
