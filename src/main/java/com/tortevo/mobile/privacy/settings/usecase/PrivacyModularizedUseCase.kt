/*
 * Makes the profile public, or sets ranking privacy, through ExerciserApi.
 */
package com.tortevo.mobile.privacy.settings.usecase

import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.storage.repository.IUserProfileRepository
import com.tortevo.mobile.core.util.IPrivacyModularizedUseCase

class PrivacyModularizedUseCase(
    private val exerciserApi: ExerciserApi,
    private val profileRepository: IUserProfileRepository
) : IPrivacyModularizedUseCase {

    override fun updatePrivacyToPublic() {
        // The stored profile is marked "Public" only when the backend call returns true. With no
        // stored profile, nothing is saved.
        if (exerciserApi.updateProfileToPublic()) {
            profileRepository.profile?.let { profileRepository.saveProfile(it.apply { privacy = "Public" }) }
        }
    }

    override fun updateRankingPrivacy(isPublic: Boolean) = exerciserApi.updateRankingPrivacy(isPublic)
}
