package com.tortevo.mobile.core.client

import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserProfile

/** The backend's calls about the signed-in exerciser. */
interface ExerciserApi {
    fun getProfile(): UserProfile
    fun updateProfile(profile: UserProfile): Boolean
    fun getMembership(uuid: String): Membership
    fun logout(): Boolean
    fun uploadAvatar(image: ByteArray)
    fun sendLocale(locale: String)
    fun sendStats(stats: Map<String, Any?>)
}
