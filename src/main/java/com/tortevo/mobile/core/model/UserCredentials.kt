package com.tortevo.mobile.core.model

/** The signed-in user, as a sign-in stores it. */
data class UserCredentials(
    var uuid: String,
    val isGuestUser: Boolean = false,
    val homeClubUuid: String? = null
)
