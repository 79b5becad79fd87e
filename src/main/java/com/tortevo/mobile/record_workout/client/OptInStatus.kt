package com.tortevo.mobile.record_workout.client

/** The user's answer ([action]) to one of eGym's opt-ins ([type]); types this app does not know read as null. */
data class OptInStatus(val type: OptInType? = null, val action: OptInAction? = null)

/**
 * Only the mirror opt-in is known; any other reads as a null type.
 */
enum class OptInType { MIRROR }

enum class OptInAction { ACCEPTED, DECLINED }
