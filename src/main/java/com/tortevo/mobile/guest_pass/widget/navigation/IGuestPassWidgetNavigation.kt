/*
 * Navigation out of the guest pass tile, told whether the user is a guest.
 */
package com.tortevo.mobile.guest_pass.widget.navigation

interface IGuestPassWidgetNavigation {
    fun goToGuestPass(isGuestUser: Boolean)
}
