/*
 * Holds one news or campaign entry whose fields Jackson fills from the annotated JSON keys, and
 * carries it between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must keep the same field order, because Parcel values are read back by position
 * alone.
 */
package com.tortevo.mobile.campaign.data.storage.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

@SuppressLint("ParcelCreator")
data class NewsDto(
    @JsonProperty("id") override val id: String = "",
    @JsonProperty("title") override val title: String = "",
    @JsonProperty("shortDescription") override val description: String = "",
    @JsonProperty("detailUrl") override val source: String? = null,
    @JsonProperty("startDateTime") override val start: String? = null,
    @JsonProperty("endDateTime") override val end: String? = null,
    @JsonProperty("imageUrl") override val image: String? = null,
    override val priority: Int? = null,
    override val claim: String? = null
) : Parcelable, InfoContent {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; the !! on id, title and
     * description throws if the parcel holds null there.
     */
    private constructor(src: Parcel) : this(
        src.readString()!!, // id
        src.readString()!!, // title
        src.readString()!!, // description
        src.readString(), // source
        src.readString(), // start
        src.readString(), // end
        src.readString(), // image
        if (src.readInt() != 0) src.readInt() else null, // priority
        src.readString() // claim
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
        writeString(description)
        writeString(source)
        writeString(start)
        writeString(end)
        writeString(image)
        // write nullable field
        if (priority != null) {
            // A presence flag comes before the value: priority 5 is written as 1 then 5, and null
            // as a single 0, which the constructor's readInt check mirrors.
            writeInt(1)
            writeInt(priority)
        } else {
            writeInt(0)
        }
        writeString(claim)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds the Parcelable.Creator; newArray returns slots filled with
     * null.
     */
    companion object CREATOR : Parcelable.Creator<NewsDto> {
        override fun createFromParcel(src: Parcel): NewsDto = NewsDto(src)
        override fun newArray(size: Int): Array<NewsDto?> = arrayOfNulls(size)
    }
}
