/*
 * A course as listed by the backend, parsed by Jackson and Parcelable so it can go into a Bundle.
 * Whether the user joined and how many units remain are both derived from the optional
 * userProgress.
 */
package com.tortevo.mobile.preventioncourses.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.core.extensions.orZero
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Course(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("shortDescription")
    val shortDescription: String,
    @JsonProperty("longDescription")
    val longDescription: String,
    @JsonProperty("previewImageUrl")
    val previewImageUrl: String?,
    @JsonProperty("backgroundImageUrl")
    val backgroundImageUrl: String?,
    @JsonProperty("numberOfUnits")
    val numberOfUnits: Int,
    @JsonProperty("durationMins")
    val durationMinutes: Int,
    @JsonProperty("equipment")
    val equipment: DynamicField? = null,
    @JsonProperty("rules")
    val rules: DynamicField? = null,
    @JsonProperty("contraindications")
    val contraindications: DynamicField? = null,
    @JsonProperty("additionalInfo")
    val additionalInfo: DynamicField? = null,
    @JsonProperty("userProgress")
    val userProgress: UserProgress? = null,
    @JsonProperty("nextUnitUnlockMode")
    val nextUnitUnlockMode: UnitUnlockMode
) : Parcelable {

    /**
     * True exactly when the backend sent a userProgress object.
     */
    val isJoined: Boolean
        get() = userProgress != null

    /**
     * E.g. 10 units with 3 completed gives 7; the result is not clamped, so more completed units
     * than numberOfUnits gives a negative value.
     */
    val unitsLeft: Int
        get() = numberOfUnits - userProgress?.numberOfCompletedUnits.orZero()
}
