/*
 * Texts and button visibility for the policy update screen.
 */
package com.tortevo.mobile.privacy.policy_update.viewmodel

data class PrivacyPolicyUpdateViewModel(
    val title: String,
    val description: CharSequence,
    val confirmButtonVisible: Boolean,
    val closeButtonVisible: Boolean
)
