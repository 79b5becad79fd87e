/*
 * Declares the account settings operations. Profile and Egym linking calls report back through
 * UseCaseObserver callbacks, and loads take a forced flag. The email and password checks answer
 * directly as booleans.
 */
package com.tortevo.mobile.account_settings.usecase

import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.my_profile.widget.egym_linking.model.EGymLinkingResult

interface IAccountSettingsUseCase {
    fun loadUserProfile(observer: UseCaseObserver<UserProfile>, forced: Boolean)
    fun saveUserProfile(observer: UseCaseObserver<Boolean>, profile: UserProfile)
    fun loadEgymLinkingStatus(observer: UseCaseObserver<EGymLinkingResult>, forced: Boolean)
    fun unlinkEgym(observer: UseCaseObserver<Unit>)
    fun isEmailGroupHidden(): Boolean
    fun isEmailHidden(): Boolean
    fun isEmailStatic(): Boolean
    fun isPasswordHidden(): Boolean
    fun isPasswordStatic(): Boolean
}
