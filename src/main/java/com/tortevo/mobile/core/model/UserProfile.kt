/*
 * ExerciserClient reads this with getProfile and sends it back whole with updateProfile. The var
 * fields are the ones callers may change before sending.
 */
package com.tortevo.mobile.core.model

/** The signed-in exerciser's profile, as the backend keeps it. */
data class UserProfile(
    val email: String? = null,
    val homeClubUuid: String? = null,
    var homeClubName: String? = null,
    val verified: Boolean = false,
    var nickname: String? = null,
    var privacy: String? = null,
    val emailPreference: EmailPreference? = null
) {
    data class EmailPreference(
        val emailSystemMessage: Boolean = false,
        val emailGoal: Boolean? = null,
        val emailChallenge: Boolean? = null
    )
}
