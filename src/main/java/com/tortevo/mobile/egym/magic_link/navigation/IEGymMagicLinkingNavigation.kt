/*
 * Where the magic-link screen can lead: linking, the terms page or the privacy page.
 */
package com.tortevo.mobile.egym.magic_link.navigation

interface IEGymMagicLinkingNavigation {
    fun goToLinking(userEmail: String)
    fun goToTermsAndCondition(termsUrl: String)
    fun goToPrivacyPolicy(privacyUrl: String)
}
