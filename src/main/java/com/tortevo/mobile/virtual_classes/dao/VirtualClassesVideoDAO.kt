/*
 * Stores programme videos in virtual_classes_videos, where position orders a programme's list and
 * -1 marks a video dropped from it. Calling resetVideoPositions before insertOrUpdateAll leaves
 * every video absent from the new list at -1. getVideosOfProgram reads only positions of 0 or
 * more, so it leaves those videos out.
 */
package com.tortevo.mobile.virtual_classes.dao

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.tortevo.mobile.core.storage.DatabaseHelper
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo

/** The stored videos of the programmes; a video with no position (-1) is no longer in its programme's list. */
class VirtualClassesVideoDAO(context: Context) {

    private val helper = DatabaseHelper.getInstance(context)

    /**
     * toList drains the sequence inside use, before the cursor is closed; each element is the same
     * cursor, moved one row on.
     */
    fun getVideosOfProgram(programId: String): List<VirtualClassesVideo> =
        helper.readableDatabase.rawQuery(
            "SELECT * FROM $TABLE WHERE programId = ? AND position >= 0 ORDER BY position", arrayOf(programId)
        ).use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                // Built while the cursor still sits on its row, because the next step of the
                // sequence moves it on.
                VirtualClassesVideo(
                    it.getString(it.getColumnIndexOrThrow("id")), it.getString(it.getColumnIndexOrThrow("programId")),
                    it.getString(it.getColumnIndexOrThrow("name")), it.getString(it.getColumnIndexOrThrow("thumbnail")),
                    it.getString(it.getColumnIndexOrThrow("videoUrl")), it.getInt(it.getColumnIndexOrThrow("position"))
                )
            }.toList()
        }

    fun resetVideoPositions(programId: String) {
        val values = ContentValues().apply { put("position", -1) }
        helper.writableDatabase.update(TABLE, values, "programId = ?", arrayOf(programId))
    }

    /**
     * inTransaction writes all the rows in one transaction; with CONFLICT_REPLACE, a row that
     * clashes on a unique or primary key is replaced by the new values.
     */
    fun insertOrUpdateAll(videos: List<VirtualClassesVideo>) = helper.inTransaction { db ->
        videos.forEach {
            val values = ContentValues().apply {
                put("id", it.id)
                // Stored as given: VirtualClassesVideoBriefsConverter leaves programId null, and a
                // null programId never matches the programId = ? filter in getVideosOfProgram.
                put("programId", it.programId)
                put("name", it.name)
                put("thumbnail", it.thumbnail)
                put("videoUrl", it.videoUrl)
                put("position", it.position)
            }
            db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    companion object {
        const val TABLE = "virtual_classes_videos"
    }
}
