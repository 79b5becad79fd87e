package com.tortevo.mobile.groupx.details.model

import android.os.Parcelable
import java.util.TimeZone
import kotlinx.android.parcel.Parcelize

/** Which class the details screen shows, in the club's time zone; [isPersonal] for a personal training session. */
@Parcelize
data class ClassDetailsArguments(
    val clubUuid: String,
    val classId: String,
    val timezone: TimeZone,
    val isPersonal: Boolean = false
) : Parcelable

/** What the enroll button does for the member. */
enum class EnrollState {
    /**
     * UNDEFINED means no known action, and the button then does nothing.
     */
    UNDEFINED, BOOK, PURCHASE_AND_BOOK, CANCEL, ADD_TO_WAITLIST, PURCHASE_AND_WAITLIST, REMOVE_FROM_WAITLIST,
    /**
     * CALL_TO_ states make the member phone the club instead of sending a request.
     */
    CALL_TO_BOOK, CALL_TO_CANCEL, CALL_TO_WAITLIST, BOOK_SPOT
}
