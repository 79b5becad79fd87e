package com.tortevo.mobile.core.model

/** What a member signs in with. */
enum class UserNameType { EMAIL }
