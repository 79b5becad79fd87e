/*
 * Implements ExerciserApi by turning each method into one call of BaseClient's get, put or post,
 * with a path under exerciser and, for most writes, a small map as the body. It keeps no state, so
 * the methods can be called in any order. The Boolean methods ignore the reply and return true
 * once the call returns; if it throws, the exception reaches the caller instead.
 */
package com.tortevo.mobile.core.client

import android.content.Context
import android.util.Base64
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.request_trainer.model.RequestTrainerParams

class ExerciserClient(context: Context) : BaseClient(context), ExerciserApi {

    override fun getProfile(): UserProfile = get("exerciser/profile")

    override fun updateProfile(profile: UserProfile): Boolean {
        // The reply is typed as UserProfile? but discarded; the caller only learns of success
        // through the true below.
        put<UserProfile?>("exerciser/profile", profile)
        return true
    }

    /**
     * This is the one path here that uses the plural exercisers and puts the uuid in the path.
     */
    override fun getMembership(uuid: String): Membership = get("exercisers/$uuid/membership")

    override fun relogin(credentials: UserCredentials): UserCredentials = post("exerciser/relogin", credentials)

    override fun logout(): Boolean {
        // An empty map is sent as the body, and the reply is ignored.
        post<Any?>("exerciser/logout", emptyMap<String, Any>())
        return true
    }

    /** The image goes as base64 in a JSON body. */
    override fun uploadAvatar(image: ByteArray) {
        // NO_WRAP keeps the base64 text on one line with no newline characters, so it fits in the
        // JSON string value.
        put<Any?>("exerciser/avatar", mapOf("image" to Base64.encodeToString(image, Base64.NO_WRAP)))
    }

    override fun registerPushToken(token: String) {
        put<Any?>("exerciser/push-token", mapOf("token" to token))
    }

    override fun updateProfileToPrivate(nickname: String?): Boolean {
        // A null nickname still goes in the map, as a null value under the nickname key.
        post<Any?>("exerciser/privacy", mapOf("privacy" to "Private", "nickname" to nickname))
        return true
    }

    override fun updateProfileToPublic(): Boolean {
        post<Any?>("exerciser/privacy", mapOf("privacy" to "Public"))
        return true
    }

    override fun updateRankingPrivacy(isPublic: Boolean) {
        put<Any?>("exerciser/ranking-privacy", mapOf("isPublic" to isPublic))
    }

    override fun updateNotificationPreference(isAllowed: Boolean) {
        // The key sent is allowNotifications, not the parameter's name.
        put<Any?>("exerciser/notification-preference", mapOf("allowNotifications" to isAllowed))
    }

    override fun requestTrainer(request: RequestTrainerParams): Boolean {
        post<Any?>("exerciser/trainer-requests", request)
        return true
    }

    override fun sendLocale(locale: String) {
        put<Any?>("exerciser/locale", mapOf("locale" to locale))
    }

    override fun sendStats(stats: Map<String, Any?>) {
        post<Any?>("exerciser/stats", stats)
    }
}
