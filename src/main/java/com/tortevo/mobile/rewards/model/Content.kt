/*
 * Content parcels two optional lists of FulfillmentContent that are read from the JSON fields
 * "codes" and "links". writeToParcel and createFromParcel must stay exact mirrors: each list is
 * written as a presence flag, then its size, then its items, codes before links.
 */
package com.tortevo.mobile.rewards.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class Content(
        @JsonProperty("codes") val codes: List<FulfillmentContent>?,
        @JsonProperty("links") val links: List<FulfillmentContent>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, two codes and null links write 1, 2, item, item, 0.
        if (codes != null) {
            dest.writeInt(1)
            dest.writeInt(codes.size)
            // Each item uses its own writeToParcel with flags 0 and is read back through
            // FulfillmentContent.CREATOR.
            codes.forEach { item -> item.writeToParcel(dest, 0) }
        } else {
            dest.writeInt(0)
        }
        if (links != null) {
            dest.writeInt(1)
            dest.writeInt(links.size)
            links.forEach { item -> item.writeToParcel(dest, 0) }
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Naming the companion CREATOR gives Content the static CREATOR field that Android looks up to
     * unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(source: Parcel): Content {
            // Any nonzero flag means the list is present; the reads must keep the write order.
            val codes = if (source.readInt() != 0) {
                val size = source.readInt()
                // The list is presized with the written count, so an empty list comes back empty
                // rather than null.
                val codes = ArrayList<FulfillmentContent>(size)
                for (l in 0 until size) {
                    codes.add(FulfillmentContent.CREATOR.createFromParcel(source))
                }
                codes
            } else {
                null
            }
            val links = if (source.readInt() != 0) {
                val size = source.readInt()
                val links = ArrayList<FulfillmentContent>(size)
                for (l in 0 until size) {
                    links.add(FulfillmentContent.CREATOR.createFromParcel(source))
                }
                links
            } else {
                null
            }
            return Content(codes, links)
        }

        /**
         * Parcelable.Creator requires this for unparceling arrays.
         */
        override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
    }
}
