/*
 * Reads a class's booking state from its attendee details. Missing details count as neither booked
 * nor waitlisted.
 */
package com.tortevo.mobile.findaclass2.list.utils

import com.tortevo.mobile.groupx.model.AttendeeStatus
import com.tortevo.mobile.groupx.model.GroupXClass

fun GroupXClass.isBooked() = attendeeDetailsInfo?.status == AttendeeStatus.BOOKED

fun GroupXClass.isWaitListed() = attendeeDetailsInfo?.status == AttendeeStatus.WAITLISTED
