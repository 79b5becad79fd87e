package com.tortevo.mobile.guest_pass.setup.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The guest's details the setup screen starts with, and where the user came from. */
@Parcelize
data class SetupGuestPassActivityArguments(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String?,
    val source: String,
    val isFromDeepLink: Boolean
) : Parcelable
