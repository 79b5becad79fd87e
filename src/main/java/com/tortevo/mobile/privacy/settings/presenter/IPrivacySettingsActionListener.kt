/*
 * Actions of the privacy screen, which PrivacySettingsPresenter implements.
 */
package com.tortevo.mobile.privacy.settings.presenter

interface IPrivacySettingsActionListener {
    fun onNicknameClicked()
    fun onDeleteMyProfileSelected()
    fun onPublicPrivacyToggled(isPublic: Boolean)
}
