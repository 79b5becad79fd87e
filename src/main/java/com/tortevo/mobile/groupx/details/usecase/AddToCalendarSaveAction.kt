/*
 * Adds one class to the calendar and keeps a local record of it. It looks up the class's club,
 * creates the event, and stores the returned calendar and event ids. It then saves the class and
 * adds a feedback entry. LoadCalendarIdsAction and RemoveFromCalendarDeleteAction later read the
 * stored link.
 */
package com.tortevo.mobile.groupx.details.usecase

import com.tortevo.mobile.core.util.CalendarUtils
import com.tortevo.mobile.groupx.model.GroupXCalendarData
import com.tortevo.mobile.groupx.model.GroupXClass
import java.util.TimeZone

/**
 * Responsible for adding a particular class to a calendar.
 */
internal class AddToCalendarSaveAction(
        private val useCase: ClassCalendarUseCase,
        private val groupXClass: GroupXClass,
        private val timeZone: TimeZone) {
    suspend fun run() {
        val club = useCase.companiesDao.getCompanyByUuid(groupXClass.clubUuid)
        val eventData = CalendarUtils.addToCalendar(useCase.context, club, groupXClass, timeZone)
        // Pairs the class id with the event ids; the delete action fetches this row again by that
        // class id.
        val calendarData = GroupXCalendarData(groupXClass.id, eventData.calendarId, eventData.eventId)
        useCase.groupXCalendarDataDao.save(calendarData)
        useCase.classesDao.save(groupXClass)
        val classForFeedback = useCase.classForFeedbackConverter.from(groupXClass, calendarData.calendarId)
        useCase.classForFeedbackDao.insertIfNotExist(classForFeedback)
    }
}
