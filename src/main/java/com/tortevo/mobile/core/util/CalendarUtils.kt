/*
 * Writes group class events into the device calendar through the calendar content provider, and
 * later checks for or deletes them by event id. addToCalendar returns the chosen calendar id and
 * the new event id. Callers keep the event id to pass to isEventPresent and removeFromCalendar,
 * which use the application's content resolver rather than a passed context.
 */
package com.tortevo.mobile.core.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.groupx.model.GroupXClass
import java.util.TimeZone

/** Events of classes in the device's calendar (CalendarContract). */
object CalendarUtils {

    class CalendarEventData(val calendarId: Long, val eventId: Long?)

    /** Adds the class to the first calendar the device has; eventId is null when the calendar took no event. */
    @JvmStatic
    fun addToCalendar(context: Context, club: Company?, groupXClass: GroupXClass, timeZone: TimeZone): CalendarEventData {
        val resolver = context.contentResolver
        /**
         * Picks the visible calendar with the lowest id. A null cursor or an empty result throws
         * IllegalStateException, so nothing is inserted.
         */
        val calendarId = resolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.VISIBLE} = 1", null, "${CalendarContract.Calendars._ID} ASC"
        )?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: throw IllegalStateException("no calendar on the device")
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, groupXClass.brief.name)
            put(CalendarContract.Events.DESCRIPTION, groupXClass.details?.description)
            put(CalendarContract.Events.EVENT_LOCATION, club?.name)
            put(CalendarContract.Events.DTSTART, groupXClass.brief.startDateTime.orZero().toLong())
            put(CalendarContract.Events.DTEND, groupXClass.brief.endDateTime.orZero().toLong())
            put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.id)
        }
        /**
         * The insert gives a null uri when the provider takes no row. That becomes a null eventId
         * rather than an exception.
         */
        val eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, values)
        return CalendarEventData(calendarId, eventUri?.let { ContentUris.parseId(it) })
    }

    @JvmStatic
    fun isEventPresent(eventId: Long): Boolean =
        resolver().query(
            ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId),
            arrayOf(CalendarContract.Events._ID), null, null, null
        )?.use { it.moveToFirst() } ?: false

    @JvmStatic
    fun removeFromCalendar(eventId: Long?) {
        // A null id, as left by a failed insert, deletes nothing.
        eventId ?: return
        resolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null)
    }

    private fun resolver() = TortevoApplication.getInstance().contentResolver
}
