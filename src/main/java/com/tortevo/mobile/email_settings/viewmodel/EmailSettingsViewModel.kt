/*
 * View state of the email settings screen, built by the presenter from the profile's preferences.
 */
package com.tortevo.mobile.email_settings.viewmodel

data class EmailSettingsViewModel(
    val isGoalPrefVisible: Boolean,
    val isGoalPrefEnabled: Boolean,
    val isChallengePrefVisible: Boolean,
    val isChallengePrefEnabled: Boolean,
    val isSysMsgPrefEnabled: Boolean
)
