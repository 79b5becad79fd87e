/*
 * User actions that the magic-link view forwards from its four click handlers.
 */
package com.tortevo.mobile.egym.magic_link.presenter

interface IEGymMagicLinkActionsListener {
    fun onLinkAnotherAccount()
    fun onSendEmail()
    fun openTermsAndCondition()
    fun openPrivacyPolicy()
}
