package com.tortevo.mobile.core.client

import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfile

/** The backend's calls about the signed-in exerciser. */
interface ExerciserApi {
    fun getProfile(): UserProfile
    fun updateProfile(profile: UserProfile): Boolean
    fun getMembership(uuid: String): Membership
    fun logout(): Boolean
    /** Signs in again with [credentials]; the backend answers them as they are now. */
    fun relogin(credentials: UserCredentials): UserCredentials
    fun uploadAvatar(image: ByteArray)
}
