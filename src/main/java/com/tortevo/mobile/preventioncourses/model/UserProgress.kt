package com.tortevo.mobile.preventioncourses.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/** The member's progress in a joined course. */
@Parcelize
data class UserProgress(
    @JsonProperty("numberOfCompletedUnits")
    val numberOfCompletedUnits: Int? = null
) : Parcelable
