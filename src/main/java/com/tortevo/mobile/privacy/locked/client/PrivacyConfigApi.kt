package com.tortevo.mobile.privacy.locked.client

/** The backend's calls about the privacy terms the member accepts. */
interface PrivacyConfigApi {
    fun acceptPrivacyPolicy(version: String?)
    /**
     * [mirrorAccepted] false means the mirror terms are not accepted in this request.
     */
    fun acceptPrivacyConsents(featureId: String, mirrorAccepted: Boolean)
}
