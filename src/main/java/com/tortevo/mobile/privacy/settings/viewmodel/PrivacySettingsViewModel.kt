/*
 * Immutable state holder for the privacy settings display. Only nickname may be null, and
 * instances compare by value as a data class.
 */
package com.tortevo.mobile.privacy.settings.viewmodel

data class PrivacySettingsViewModel(
        val privacyDescriptionText: String,
        val isProfilePublic: Boolean,
        val nickname: String?,
        val nicknameVisible: Boolean,
        val isAdvancedPrivacyOptionVisible: Boolean,
        val isMirrorPrivacyVisible: Boolean,
        val isMirrorPrivacyAccepted: Boolean,
        val isDataProcessingAccepted: Boolean,
        val isDeleteButtonVisible: Boolean
)
