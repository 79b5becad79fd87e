package com.tortevo.mobile.record_workout.model

/**
 * The link between the user's eGym account and this app: [status] ("linked", "unlinked", …), how
 * many seconds the server holds it valid ([expiresIn]) and the time it expires here ([expiredAt], ms).
 */
data class LinkingStatus(
    val status: String,
    val expiresIn: Long? = null,
    val expiredAt: Long? = null
)
