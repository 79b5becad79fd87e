package com.tortevo.mobile.core.client

import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.request_trainer.model.RequestTrainerParams

/** The backend's calls about the signed-in exerciser. */
interface ExerciserApi {
    fun getProfile(): UserProfile
    /**
     * True when the backend has taken the new profile.
     */
    fun updateProfile(profile: UserProfile): Boolean
    fun getMembership(uuid: String): Membership
    fun logout(): Boolean
    /** Signs in again with [credentials]; the backend answers them as they are now. */
    fun relogin(credentials: UserCredentials): UserCredentials
    fun uploadAvatar(image: ByteArray)
    fun registerPushToken(token: String)
    /**
     * Makes the profile private; [nickname] may be null.
     */
    fun updateProfileToPrivate(nickname: String?): Boolean
    fun updateProfileToPublic(): Boolean
    /**
     * Sets ranking privacy alone, apart from the profile's privacy.
     */
    fun updateRankingPrivacy(isPublic: Boolean)
    fun updateNotificationPreference(isAllowed: Boolean)
    fun requestTrainer(request: RequestTrainerParams): Boolean
    fun sendLocale(locale: String)
    /**
     * Sends the map's keys and values as they are.
     */
    fun sendStats(stats: Map<String, Any?>)
}
