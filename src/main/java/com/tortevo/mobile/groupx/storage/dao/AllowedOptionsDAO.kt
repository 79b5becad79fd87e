/*
 * Keeps each club's class-filter options as one JSON row per club in the shared app database. Rows
 * are serialised and parsed with the client's Jackson mapper.
 */
package com.tortevo.mobile.groupx.storage.dao

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.storage.DatabaseHelper
import com.tortevo.mobile.groupx.model.AllowedOptions

/** The class filters' allowed options of each club, as JSON in the `allowed_options` table. */
class AllowedOptionsDAO(context: Context) {

    private val helper = DatabaseHelper.getInstance(context)

    fun getAll(): List<AllowedOptions> =
        helper.readableDatabase.rawQuery("SELECT options FROM allowed_options", null).use {
            // Reads every row regardless of club, decoding each until the cursor is exhausted; an
            // empty table yields an empty list.
            generateSequence { if (it.moveToNext()) BaseClient.mapper.readValue(it.getString(0), AllowedOptions::class.java) else null }.toList()
        }

    fun save(clubUuid: String, options: AllowedOptions) {
        val values = ContentValues().apply {
            put("clubUuid", clubUuid)
            put("options", BaseClient.mapper.writeValueAsString(options))
        }
        // A save that conflicts with an existing row replaces that row instead of failing.
        helper.writableDatabase.insertWithOnConflict("allowed_options", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }
}
