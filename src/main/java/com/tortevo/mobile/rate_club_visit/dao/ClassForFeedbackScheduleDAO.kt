/*
 * Writes and removes rows of classes_for_feedback through DatabaseHelper's writable database.
 */
package com.tortevo.mobile.rate_club_visit.dao

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.tortevo.mobile.core.storage.DatabaseHelper
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedback

/** The classes the member will be asked to rate, one row per class. */
class ClassForFeedbackScheduleDAO(context: Context) {

    private val helper = DatabaseHelper.getInstance(context)

    fun insertIfNotExist(item: ClassForFeedback) {
        val values = ContentValues().apply {
            put("classId", item.classId)
            put("clubUuid", item.clubUuid)
            put("name", item.name)
            put("startDateTime", item.startDateTime)
            put("calendarId", item.calendarId)
        }
        // CONFLICT_IGNORE skips a row that breaks one of the table's constraints and keeps the
        // existing row, so inserting a stored class again leaves its name and time unchanged.
        helper.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE)
    }

    fun removeClass(item: ClassForFeedback) {
        // Deletes every row with this classId; the item's other fields are not compared.
        helper.writableDatabase.delete(TABLE, "classId = ?", arrayOf(item.classId))
    }

    companion object {
        const val TABLE = "classes_for_feedback"
    }
}
