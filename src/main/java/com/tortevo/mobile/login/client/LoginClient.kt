/*
 * Wraps the backend's account calls. Each method sends a map of named values with post or put, and
 * the type argument picks what the answer is read as: Any? where the answer is discarded,
 * UserCredentials for the calls that sign a user in.
 */
package com.tortevo.mobile.login.client

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.model.UserCredentials

/** The backend's account calls made before a user is signed in: sign-in, sign-up, password reset. */
class LoginClient(context: Context) : BaseClient(context) {

    /**
     * A null clubId or tenant still goes into the map, as a null entry.
     */
    fun signIn(login: String, password: String, clubId: String?, tenant: String?): UserCredentials =
        post("exerciser/login", mapOf("login" to login, "password" to password, "clubId" to clubId, "tenant" to tenant))

    /**
     * The type is passed through unchanged; the caller chooses its meaning.
     */
    fun resetPassword(login: String, type: Int) {
        post<Any?>("exerciser/password-reset", mapOf("login" to login, "type" to type))
    }

    /**
     * The token comes from the expired-password refusal's details.
     */
    fun changePassword(resetPasswordToken: String?, password: String) {
        put<Any?>("exerciser/password", mapOf("resetPasswordToken" to resetPasswordToken, "password" to password))
    }

    fun changeEmail(email: String) {
        put<Any?>("exerciser/email", mapOf("email" to email))
    }

    fun setEmailConsent(accepted: Boolean) {
        put<Any?>("exerciser/email-consent", mapOf("accepted" to accepted))
    }

    fun linkEmail(email: String, password: String?, clubId: String?): UserCredentials =
        post("exerciser/link-email", mapOf("email" to email, "password" to password, "clubId" to clubId))

    /**
     * This is the only call here that names the user by uuid in its path.
     */
    fun verifyMembership(uuid: String, membershipId: String, barcode: String?) {
        post<Any?>("exercisers/$uuid/membership-verification", mapOf("membershipId" to membershipId, "barcode" to barcode))
    }

    fun setHomeClub(clubUuid: String) {
        put<Any?>("exerciser/home-club", mapOf("clubUuid" to clubUuid))
    }

    /** The account of a magic link's token is kept by the backend at the token's path. */
    fun signInWithMagicLink(token: String): UserCredentials = get("exerciser/magic-links/$token")

    /**
     * The member and validation maps are sent as the body exactly as the caller built them.
     */
    fun verifyClubMember(member: Map<String, String?>) {
        post<Any?>("register/club-member-verification", member)
    }

    fun validateXidOrEmail(values: Map<String, String?>) {
        post<Any?>("register/validation", values)
    }

    fun registerProfile(profile: Map<String, Any?>) {
        post<Any?>("register/profile", profile)
    }

    fun registerStandard(profile: Map<String, Any?>) {
        post<Any?>("register/standard", profile)
    }
}
