package com.tortevo.mobile.core.model

/** The signed-in user, as a sign-in stores it. */
data class UserCredentials(
    var uuid: String,
    val isGuestUser: Boolean = false,
    val firstName: String? = null,
    var homeClubUuid: String? = null,
    var homeClubName: String? = null,
    var isVerified: Boolean = false,
    /** The home club's time-zone id. */
    var timeZone: String? = null
)
