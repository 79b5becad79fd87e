/*
 * Loads the profile through the account-settings use case and shows it. profileObserver saves each
 * profile it receives to the repository before showing it. The public update reuses that observer,
 * so a loaded profile and an updated one take the same path. The switch is checked against the
 * stored profile, not the view. Turning it on calls the update; turning it off opens the nickname
 * screen, and showStoredProfile redraws from the repository afterwards.
 */
package com.tortevo.mobile.privacy.settings.presenter

import com.tortevo.mobile.R
import com.tortevo.mobile.account_settings.usecase.IAccountSettingsUseCase
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.storage.repository.IUserProfileRepository
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.IPrivacyUseCase
import com.tortevo.mobile.privacy.settings.PrivacySettingsActivity
import com.tortevo.mobile.privacy.settings.usecase.IUpdateProfilePrivacyUseCase
import com.tortevo.mobile.privacy.settings.viewmodel.PrivacySettingsViewModel

/** The privacy screen: the profile's state; the switch makes it public, or asks for a nickname to make it private. */
class PrivacySettingsPresenter(
    private val view: PrivacySettingsActivity,
    private val accountSettingsUseCase: IAccountSettingsUseCase,
    private val updateProfilePrivacyUseCase: IUpdateProfilePrivacyUseCase,
    private val profileRepository: IUserProfileRepository,
    private val privacyUseCase: IPrivacyUseCase,
    private val mirrorPrivacyAccepted: IPreference<Boolean>
) : IPrivacySettingsActionListener {

    /**
     * Shared by loadProfile and updatePrivacyToPublic. onData saves before it shows, so the toggle
     * check and showStoredProfile then read the newest profile.
     */
    private val profileObserver = object : UseCaseObserver<UserProfile> {
        override fun onData(data: UserProfile) {
            profileRepository.saveProfile(data)
            show(data)
        }
        override fun onError(error: Throwable) = view.showError()
        override fun onFinished() = view.setRefreshing(false)
    }

    fun loadProfile() = accountSettingsUseCase.loadUserProfile(profileObserver, true)

    /** Shows the stored profile again, e.g. after the nickname screen made it private. */
    fun showStoredProfile() = profileRepository.profile?.let(::show)

    private fun show(profile: UserProfile) {
        // Only the exact value "Private" counts as private, so a null privacy or "private" in
        // lower case shows the public text and switch.
        val isPublic = profile.privacy != PRIVATE
        view.show(PrivacySettingsViewModel(
            view.getString(if (isPublic) R.string.privacy_description_public else R.string.privacy_description_private),
            isPublic, profile.nickname, !isPublic, false, privacyUseCase.isMirrorRequiredByBrand,
            mirrorPrivacyAccepted.get() == true, true, false
        ))
    }

    override fun onPublicPrivacyToggled(isPublic: Boolean) {
        // Example: the stored profile is public and isPublic is true, so it returns at once. With
        // no stored profile, null differs from PRIVATE and also counts as public, so only turning
        // the switch off does anything.
        if (isPublic == (profileRepository.profile?.privacy != PRIVATE)) return
        if (isPublic) updateProfilePrivacyUseCase.updatePrivacyToPublic(profileObserver) else view.openNickname()
    }

    override fun onNicknameClicked() = view.openNickname()

    /** The delete link shows only with the advanced options, which this screen keeps hidden. */
    override fun onDeleteMyProfileSelected() = Unit

    private companion object {
        const val PRIVATE = "Private"
    }
}
