/*
 * Loads the user profile, shows its email preferences and saves each switch change back. The
 * profile last shown is kept in profile. Each toggle copies its email preference with one field
 * changed and saves a copy of the whole profile. It then shows the updated profile if the save
 * reports true, and the old one otherwise, which puts the switch back.
 */
package com.tortevo.mobile.email_settings.presenter

import com.tortevo.mobile.account_settings.usecase.IAccountSettingsUseCase
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.UserProfile.EmailPreference
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.email_settings.EmailSettingsActivity
import com.tortevo.mobile.email_settings.listeners.EmailSettingsActionsListener
import com.tortevo.mobile.email_settings.viewmodel.EmailSettingsViewModel

/** The profile's email preferences; a preference the profile does not carry is not shown. Each toggle saves the profile. */
class EmailSettingsPresenter(
    private val view: EmailSettingsActivity,
    private val accountSettingsUseCase: IAccountSettingsUseCase
) : EmailSettingsActionsListener {

    /**
     * Null until the first load arrives, so toggles before then are ignored.
     */
    private var profile: UserProfile? = null

    fun loadProfile() = accountSettingsUseCase.loadUserProfile(object : UseCaseObserver<UserProfile> {
        override fun onData(data: UserProfile) = show(data)
        override fun onError(error: Throwable) = view.showError()
    }, true)

    private fun show(profile: UserProfile) {
        this.profile = profile
        // A goal or challenge row is visible only when its field is non-null, and checked only
        // when it is true. So null hides the row, and false shows it unchecked. The system-message
        // value is passed through as is.
        val preference = profile.emailPreference ?: EmailPreference()
        view.show(EmailSettingsViewModel(preference.emailGoal != null, preference.emailGoal == true,
            preference.emailChallenge != null, preference.emailChallenge == true, preference.emailSystemMessage))
    }

    override fun onGoalToggled(enabled: Boolean) = save { it.copy(emailGoal = enabled) }

    override fun onChallengeToggled(enabled: Boolean) = save { it.copy(emailChallenge = enabled) }

    override fun onSysMsgToggled(enabled: Boolean) = save { it.copy(emailSystemMessage = enabled) }

    private fun save(change: (EmailPreference) -> EmailPreference) {
        val old = profile ?: return
        val preference = old.emailPreference ?: EmailPreference()
        // the binding's own setChecked reports the shown state back: nothing changed then
        if (change(preference) == preference) return
        val updated = old.copy(emailPreference = change(preference))
        accountSettingsUseCase.saveUserProfile(object : UseCaseObserver<Boolean> {
            // A false reply re-shows the old profile so the switch snaps back. The kept profile
            // then follows whichever profile is shown.
            override fun onData(data: Boolean) = show(if (data) updated else old)
            override fun onError(error: Throwable) {
                view.showError()
                show(old)
            }
        }, updated)
    }
}
