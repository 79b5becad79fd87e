package com.tortevo.mobile.referrals.model

import com.fasterxml.jackson.annotation.JsonProperty

/** One referral text of the brand; `<link>` and `<first_name>` in it stand for the referral link and the user's first name. */
data class ReferralTemplateMessage(
    @JsonProperty("type") val type: Type?,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("text") val text: String? = null,
    @JsonProperty("actions") val actions: List<String>? = null
) {
    /**
     * Which referral text this is; the type field is nullable, so a template may have none.
     */
    enum class Type {
        APP_SCREEN, APP_SCREEN_ACTION_LIST, NATIVE_SHARING_INFO, SOCIAL_MEDIA, INVITE_FRIEND_SCREEN, INVITE_SMS, INVITE_EMAIL
    }
}
