/*
 * Turns a GroupXClass and a calendar id into a ClassForFeedback; the start time passes through
 * orZero and becomes a Long.
 */
package com.tortevo.mobile.rate_club_visit.model

import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.groupx.model.GroupXClass

class ClassForFeedbackConverter {
    fun from(groupXClass: GroupXClass, calendarId: Long) = ClassForFeedback(
        groupXClass.id, groupXClass.clubUuid, groupXClass.brief.name,
        groupXClass.brief.startDateTime.orZero().toLong(), calendarId
    )
}
