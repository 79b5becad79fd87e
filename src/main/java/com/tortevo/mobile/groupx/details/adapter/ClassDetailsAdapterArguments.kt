/*
 * Carries what the class details list draws from: the class and its club, the enroll state, and
 * flags for purchase, booking, the preview image and the calendar.
 */
package com.tortevo.mobile.groupx.details.adapter

import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.groupx.details.model.EnrollState
import com.tortevo.mobile.groupx.model.GroupXClass

data class ClassDetailsAdapterArguments(
    val groupXClass: GroupXClass,
    val company: Company?,
    val enrollState: EnrollState,
    val isPurchaseRequired: Boolean,
    val isAddToClassAllowed: Boolean,
    val shouldShowPreviewImage: Boolean,
    val isClassPresentInCalendar: Boolean
)

enum class CancelationStatus { BOOKING_NOT_STARTED, BOOKING_CLOSED, CANCELATION_CLOSED, NONE }

/** The live-stream line: a link when [isUrl], else an explanation. */
data class LiveDataInfo(val text: String?, val isUrl: Boolean)
