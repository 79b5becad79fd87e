package com.tortevo.mobile.core.util

/** Who keeps the accounts of a standardized sign-up: the brand itself, or a federation's identity provider. */
enum class IdentityProvider {
    /**
     * Only LIFE_FITNESS gets its own password rules. BRAND and null share the standard ones.
     */
    BRAND, LIFE_FITNESS;

    /** The terms a user accepts on signing up. */
    data class TermsOfUse(val termsUrl: String, val privacyPolicyUrl: String)
}
