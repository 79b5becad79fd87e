/*
 * Reads and writes programme rows in the virtual_classes_programs table through DatabaseHelper,
 * and joins a programme with its listed videos through VirtualClassesVideoDAO. Rows are found by
 * id. insert adds a full row and throws when that fails. updateProgramWithDescription refreshes
 * the server fields but leaves the my-list mark alone, and the my-list methods change only that
 * mark. Cursor rows are turned back into VirtualClassesProgram by column name.
 */
package com.tortevo.mobile.virtual_classes.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.tortevo.mobile.core.storage.DatabaseHelper
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgramWithVideos

/** The stored programmes, with the user's "my list" mark. */
class VirtualClassesProgramDAO(context: Context) {

    private val helper = DatabaseHelper.getInstance(context)
    /**
     * Used only by getProgramWithVideosById to attach the listed videos.
     */
    private val videoDao = VirtualClassesVideoDAO(context)

    /**
     * Reads the first row with that id, or null when the query finds none; use closes the cursor
     * either way.
     */
    fun getProgramById(id: String): VirtualClassesProgram? =
        helper.readableDatabase.rawQuery("SELECT * FROM $TABLE WHERE id = ?", arrayOf(id))
            .use { if (it.moveToFirst()) read(it) else null }

    /** The programme with its videos in list order, or null when it isn't stored. */
    fun getProgramWithVideosById(id: String): VirtualClassesProgramWithVideos? =
        getProgramById(id)?.let { VirtualClassesProgramWithVideos(it, videoDao.getVideosOfProgram(id)) }

    /** Returns the number of rows updated (0 when the programme isn't stored yet). */
    fun updateProgramWithDescription(id: String, name: String, icon: String?, description: String, videoCount: Int): Int {
        val values = ContentValues().apply {
            put("name", name)
            put("icon", icon)
            put("description", description)
            put("videoCount", videoCount)
        }
        // Only name, icon, description and videoCount are set, so isInMyList keeps its stored
        // value; a missing row is not inserted.
        return helper.writableDatabase.update(TABLE, values, "id = ?", arrayOf(id))
    }

    fun insert(program: VirtualClassesProgram) {
        val values = ContentValues().apply {
            put("id", program.id)
            put("name", program.name)
            put("icon", program.icon)
            put("description", program.description)
            put("videoCount", program.videoCount)
            // The Boolean goes into ContentValues as is; read turns the stored value back by
            // treating any nonzero integer as true.
            put("isInMyList", program.isInMyList)
        }
        // insertOrThrow raises an SQLException rather than returning -1 when the row can't be
        // inserted.
        helper.writableDatabase.insertOrThrow(TABLE, null, values)
    }

    fun addToMyList(id: String) = setInMyList(id, true)

    fun removeFromMyList(id: String) = setInMyList(id, false)

    /**
     * The count of rows changed is dropped, so an id with no stored row passes without any sign.
     */
    private fun setInMyList(id: String, inMyList: Boolean) {
        val values = ContentValues().apply { put("isInMyList", inMyList) }
        helper.writableDatabase.update(TABLE, values, "id = ?", arrayOf(id))
    }

    /**
     * Reads the row the cursor is on; getColumnIndexOrThrow throws IllegalArgumentException if the
     * table lacks one of these columns.
     */
    private fun read(c: Cursor) = VirtualClassesProgram(
        c.getString(c.getColumnIndexOrThrow("id")),
        c.getString(c.getColumnIndexOrThrow("name")),
        c.getString(c.getColumnIndexOrThrow("icon")),
        c.getString(c.getColumnIndexOrThrow("description")),
        c.getInt(c.getColumnIndexOrThrow("videoCount")),
        c.getInt(c.getColumnIndexOrThrow("isInMyList")) != 0
    )

    companion object {
        const val TABLE = "virtual_classes_programs"
    }
}
