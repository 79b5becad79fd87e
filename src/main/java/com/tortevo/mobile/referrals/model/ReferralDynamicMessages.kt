package com.tortevo.mobile.referrals.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The brand's referral set-up: where the referral link comes from, and the texts that replace the app's own. */
data class ReferralDynamicMessages(
    @JsonProperty("type") val type: Type,
    @JsonProperty("templates") val templates: List<ReferralTemplateMessage>?,
    @JsonProperty("externalUrl") val externalUrl: String?,
    @JsonProperty("webFormUrl") val webFormUrl: String?
) {
    /**
     * How the brand sets up referrals; each URL field is nullable and may be missing.
     */
    enum class Type { NO_DETAILS, EXTERNAL_URL, WEB_FORM_URL }
}
