package com.tortevo.mobile.egym.welcome.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** Whose eGym account a magic link links: the e-mail the link is mailed to. */
@Parcelize
data class EGymMagicLinkingUserInfo(val email: String) : Parcelable
