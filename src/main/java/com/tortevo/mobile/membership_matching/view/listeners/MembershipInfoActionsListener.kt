/*
 * Click actions the membership screen's layout binds to, implemented by the presenter.
 */
package com.tortevo.mobile.membership_matching.view.listeners

interface MembershipInfoActionsListener {
    fun matchMembership()
    fun notNow()
}
