/*
 * Texts and visibility flags for the locked-feature consent screen.
 */
package com.tortevo.mobile.privacy.locked.viewmodel

data class PrivacyLockedVM(
    val gdprConsentText: CharSequence,
    val isGdprConsentVisible: Boolean,
    val mirrorConsentText: CharSequence,
    val isMirrorConsentVisible: Boolean,
    val consentRevokeText: CharSequence,
    val consentRevokeVisible: Boolean
)
