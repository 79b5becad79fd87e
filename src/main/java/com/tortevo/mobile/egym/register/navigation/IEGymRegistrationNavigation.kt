/*
 * Navigation the eGym registration screen requests, some moves carrying a URL or e-mail.
 */
package com.tortevo.mobile.egym.register.navigation

interface IEGymRegistrationNavigation {
    fun goToTermsAndCondition(termsUrl: String)
    fun goToPrivacyPolicy(privacyUrl: String)
    fun goBack()
    fun goToRequiredScreen()
    fun goToEGymLinking(userEmail: String)
}
