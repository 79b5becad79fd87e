package com.tortevo.mobile.core.util

/** The app's terms of use. */
object TermsOfUseUtils {

    /**
     * Shared by fromTortevo and fromIdentityProvider, so every identity provider gets the same
     * terms.
     */
    const val TERMS_OF_USE_URL = "https://www.tortevo.com/terms-of-use"

    @JvmStatic
    fun fromTortevo(): String = TERMS_OF_USE_URL

    /** The terms of a standardized sign-up: the app's terms and privacy policy, whoever keeps the accounts. */
    @JvmStatic
    fun fromIdentityProvider() = IdentityProvider.TermsOfUse(TERMS_OF_USE_URL, PrivacyPolicyUtils.getUrl())
}
