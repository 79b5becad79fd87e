/*
 * Text content tagged with a content type; the companion constants give the HTML and TEXT tags to
 * compare contentType against.
 */
package com.tortevo.mobile.preventioncourses.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DynamicField(
    @JsonProperty("contentType")
    val contentType: String,
    @JsonProperty("value")
    val value: String
) : Parcelable {

    companion object {
        const val CONTENT_TYPE_HTML = "HTML"
        const val CONTENT_TYPE_TEXT = "TEXT"
    }
}
