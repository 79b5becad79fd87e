/*
 * A title and value pair, with its Parcelable code written by hand so it can travel in a Bundle or
 * Intent. Jackson maps the JSON fields of the same names.
 */
package com.tortevo.mobile.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/** One code or link that fulfils a reward order (a voucher code, a download link). */
data class FulfillmentContent(
        @JsonProperty("title") val title: String?,
        @JsonProperty("value") val value: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<FulfillmentContent> {
        /**
         * The reads must stay in the order writeToParcel uses, title then value, or the fields
         * swap. Either field may be null.
         */
        override fun createFromParcel(source: Parcel) = FulfillmentContent(source.readString(), source.readString())

        override fun newArray(size: Int): Array<FulfillmentContent?> = arrayOfNulls(size)
    }
}
