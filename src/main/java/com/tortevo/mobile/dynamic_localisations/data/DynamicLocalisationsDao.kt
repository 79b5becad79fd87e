/*
 * Stores dynamic strings in the dynamic_localisations table of the shared DatabaseHelper.
 * clearAndSaveAll rewrites the table. Both lookups share one query helper, which returns rows
 * ordered by key with each value decoded from JSON into a language-to-text map.
 */
package com.tortevo.mobile.dynamic_localisations.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.storage.DatabaseHelper
import com.tortevo.mobile.dynamic_localisations.model.DynamicLocalisation

/** The dynamic strings by key; each value is kept as its JSON map of language code to text. */
class DynamicLocalisationsDao(context: Context) {

    private val helper = DatabaseHelper.getInstance(context)

    /** Replaces all stored strings with [localisations], in one transaction. */
    fun clearAndSaveAll(localisations: List<DynamicLocalisation>) = helper.inTransaction { db ->
        db.delete(TABLE, null, null)
        // Each value map is written as a JSON string, and an empty list leaves the table empty.
        localisations.forEach {
            val values = ContentValues().apply {
                put("key", it.key)
                put("value", BaseClient.mapper.writeValueAsString(it.value))
            }
            db.insert(TABLE, null, values)
        }
    }

    /**
     * Keys are matched exactly. If a key appears more than once, the first row in key order is
     * returned.
     */
    fun getDynamicString(key: String): DynamicLocalisation? = query("key = ?", key).firstOrNull()

    /** The strings whose key contains [part]. */
    fun getDynamicStringsByIdPart(part: String): List<DynamicLocalisation> = query("key LIKE ?", "%$part%")

    /**
     * use closes the cursor even if decoding throws. generateSequence stops at the first null,
     * which read never returns, so every matching row is collected.
     */
    private fun query(where: String, arg: String): List<DynamicLocalisation> =
        helper.readableDatabase.query(TABLE, arrayOf("key", "value"), where, arrayOf(arg), null, null, "key")
            .use { cursor -> generateSequence { if (cursor.moveToNext()) read(cursor) else null }.toList() }

    private fun read(cursor: Cursor) =
        DynamicLocalisation(cursor.getString(0), BaseClient.mapper.readValue(cursor.getString(1)))

    companion object {
        private const val TABLE = "dynamic_localisations"
    }
}
