/*
 * Undoes what AddToCalendarSaveAction stored for one class: it loads the link by class id, removes
 * the calendar event, deletes the link and drops the matching feedback entry.
 */
package com.tortevo.mobile.groupx.details.usecase

import com.tortevo.mobile.core.util.CalendarUtils
import com.tortevo.mobile.groupx.model.GroupXClass

/**
 * Responsible for deleting data about event from calendar from local db and system calendar.
 */
internal class RemoveFromCalendarDeleteAction constructor(
        private val useCase: ClassCalendarUseCase,
        private val groupXClass: GroupXClass) {
    suspend fun run() {
        val loaded = useCase.groupXCalendarDataDao.getItem(groupXClass.id)
        // Runs even when no link was found, passing a null event id.
        CalendarUtils.removeFromCalendar(loaded?.eventId)
        loaded?.let { itSafe ->

            useCase.groupXCalendarDataDao.removeClass(itSafe)
            groupXClass.attendeeDetailsInfo?.let {
                val classForFeedback = useCase.classForFeedbackConverter.from(groupXClass, itSafe.calendarId)
                useCase.classForFeedbackDao.removeClass(classForFeedback)
            }
        }
    }
}
