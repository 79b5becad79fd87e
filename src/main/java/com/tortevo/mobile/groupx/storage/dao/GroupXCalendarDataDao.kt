/*
 * Records which device calendar and event were created for each class, in the groupx_calendar_data
 * table. Rows are written from GroupXCalendarData and read back by column position.
 */
package com.tortevo.mobile.groupx.storage.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.tortevo.mobile.core.storage.DatabaseHelper
import com.tortevo.mobile.groupx.model.GroupXCalendarData

/** The device-calendar events made for classes, one per class. */
class GroupXCalendarDataDao(context: Context) {

    private val helper = DatabaseHelper.getInstance(context)

    /**
     * A fresh query runs on each access; nothing is cached.
     */
    val all: List<GroupXCalendarData>
        get() = helper.readableDatabase.rawQuery("SELECT * FROM $TABLE", null).use { c ->
            generateSequence { if (c.moveToNext()) read(c) else null }.toList()
        }

    fun getItem(classId: String): GroupXCalendarData? =
        helper.readableDatabase.rawQuery("SELECT * FROM $TABLE WHERE groupXClassId = ?", arrayOf(classId))
            .use { if (it.moveToFirst()) read(it) else null }

    fun save(data: GroupXCalendarData) {
        val values = ContentValues().apply {
            put("groupXClassId", data.groupXClassId)
            put("calendarId", data.calendarId)
            put("eventId", data.eventId)
        }
        // replaceOrThrow replaces a conflicting row and throws on any other insert failure.
        helper.writableDatabase.replaceOrThrow(TABLE, null, values)
    }

    /**
     * Only the class id of the given data is used to find the row.
     */
    fun removeClass(data: GroupXCalendarData) {
        helper.writableDatabase.delete(TABLE, "groupXClassId = ?", arrayOf(data.groupXClassId))
    }

    /**
     * Reads by column index, so it depends on SELECT * returning groupXClassId, calendarId and
     * eventId in that order. A NULL eventId becomes null rather than getLong's 0.
     */
    private fun read(c: Cursor) = GroupXCalendarData(
        c.getString(0), c.getLong(1), if (c.isNull(2)) null else c.getLong(2)
    )

    companion object {
        const val TABLE = "groupx_calendar_data"
    }
}
