package com.tortevo.mobile.guest_pass.model

/** The user's guest pass: the code a guest shows at the club, and whether it is activated. */
data class GuestPassConfig(val code: String? = null, val isActivated: Boolean = false)
