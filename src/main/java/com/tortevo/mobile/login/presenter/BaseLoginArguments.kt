package com.tortevo.mobile.login.presenter

/** What a sign-in screen signs in with besides the user's login and password. */
data class BaseLoginArguments(val npClubId: String? = null, val tenant: String? = null)
