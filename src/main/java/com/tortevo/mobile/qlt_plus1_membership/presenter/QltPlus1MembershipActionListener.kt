/*
 * The membership screen's single action: opening the gym search.
 */
package com.tortevo.mobile.qlt_plus1_membership.presenter

interface QltPlus1MembershipActionListener {
    fun onOpenGymSearch()
}
