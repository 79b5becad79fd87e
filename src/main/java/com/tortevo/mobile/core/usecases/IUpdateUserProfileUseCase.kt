package com.tortevo.mobile.core.usecases

import com.tortevo.mobile.core.model.UserProfile

/**
 * Suspends while the backend is asked, so it must be called from a coroutine.
 */
interface IUpdateUserProfileUseCase {
    /** Saves [profile] on the backend; true when it took it. */
    suspend fun updateUserProfile(profile: UserProfile): Boolean
}
