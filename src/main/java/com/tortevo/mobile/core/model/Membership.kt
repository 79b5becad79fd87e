package com.tortevo.mobile.core.model

/** The user's membership at the club, as the membership system reports it. */
data class Membership(val type: String? = null)
