/*
 * Actions the registration view reports: button taps and each edit of the e-mail.
 */
package com.tortevo.mobile.egym.register.presenter

interface IEGymRegistrationActionsListener {
    fun createAccount()
    fun openTermsAndCondition()
    fun openPrivacyPolicy()
    fun emailChanged(value: String)
}
