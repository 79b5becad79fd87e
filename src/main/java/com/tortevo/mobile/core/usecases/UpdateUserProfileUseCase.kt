/*
 * Sends the profile through ExerciserApi.updateProfile inside runAsyncAwait, which also receives
 * the network-info provider, and returns its Boolean.
 */
package com.tortevo.mobile.core.usecases

import android.net.NetworkInfo
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.model.UserProfile
import javax.inject.Provider

class UpdateUserProfileUseCase(
    private val exerciserApi: ExerciserApi,
    private val networkInfoProvider: Provider<NetworkInfo>
) : IUpdateUserProfileUseCase {
    override suspend fun updateUserProfile(profile: UserProfile): Boolean =
        runAsyncAwait(networkInfoProvider) { exerciserApi.updateProfile(profile) }
}
