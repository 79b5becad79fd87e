package com.tortevo.mobile.core.util

import android.database.Cursor

/** Reads a cursor's columns by name; a column the cursor lacks, or a null value, gives the default. */
object CursorUtils {

    @JvmStatic
    fun getString(cursor: Cursor, column: String, defaultValue: String): String {
        val index = cursor.getColumnIndex(column)
        // getColumnIndex gives -1 for a missing column. That and a SQL NULL both give the default.
        return if (index < 0 || cursor.isNull(index)) defaultValue else cursor.getString(index)
    }

    @JvmStatic
    @JvmOverloads
    fun getInt(cursor: Cursor, column: String, defaultValue: Int = 0): Int {
        val index = cursor.getColumnIndex(column)
        // The null check makes a NULL give defaultValue rather than whatever getInt reads for it.
        return if (index < 0 || cursor.isNull(index)) defaultValue else cursor.getInt(index)
    }
}
