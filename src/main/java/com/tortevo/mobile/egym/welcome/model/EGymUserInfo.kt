package com.tortevo.mobile.egym.welcome.model

/** What the backend knows of the user's eGym account. */
data class EGymUserInfo(val termsAccepted: Boolean? = null)
