/*
 * Reads and writes go through the shared DatabaseHelper and BaseClient's JSON mapper. A schedule
 * read from here therefore deserializes the same way as one fetched from the backend.
 */
package com.tortevo.mobile.findaclass.dao

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.storage.DatabaseHelper
import com.tortevo.mobile.findaclass.model.Schedule

/** The stored schedule of each club, as JSON in the `schedules` table. */
class ScheduleDAO(context: Context) {

    private val helper = DatabaseHelper.getInstance(context)

    fun getScheduleForClub(clubUuid: String): Schedule? =
        helper.readableDatabase.rawQuery("SELECT schedule FROM schedules WHERE clubUuid = ?", arrayOf(clubUuid)).use {
            // Takes the first matching row; if no row matches, the result is null.
            if (it.moveToFirst()) BaseClient.mapper.readValue(it.getString(0), Schedule::class.java) else null
        }

    fun save(clubUuid: String, schedule: Schedule) {
        val values = ContentValues().apply {
            put("clubUuid", clubUuid)
            put("schedule", BaseClient.mapper.writeValueAsString(schedule))
        }
        // On a constraint conflict the old row is replaced. A second save for the same club then
        // overwrites its schedule when clubUuid is a unique key.
        helper.writableDatabase.insertWithOnConflict("schedules", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}
