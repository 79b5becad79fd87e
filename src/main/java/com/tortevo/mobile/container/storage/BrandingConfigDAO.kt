/*
 * Reads and writes rows of the branding_resources table through the shared DatabaseHelper. Both
 * reads go through query, which turns each cursor row into a BrandingResource. Writes replace a
 * row whose key clashes.
 */
package com.tortevo.mobile.container.storage

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.tortevo.mobile.container.load.model.BrandingResource
import com.tortevo.mobile.core.storage.DatabaseHelper

/** The brand resource files downloaded so far: key, hash and URL of each, in the branding_resources table. */
class BrandingConfigDAO(context: Context) {

    private val helper = DatabaseHelper.getInstance(context)

    /**
     * firstOrNull returns null when no row has this key, and the first row when several do.
     */
    fun getResourceByKey(key: String): BrandingResource? =
        query("SELECT key, hash, url FROM branding_resources WHERE key = ?", arrayOf(key)).firstOrNull()

    fun getAllBrandingResources(): List<BrandingResource> = query("SELECT key, hash, url FROM branding_resources", null)

    fun insertOrUpdateResource(resource: BrandingResource) {
        val values = ContentValues().apply {
            put("key", resource.key)
            put("hash", resource.hash)
            put("url", resource.url)
        }
        // CONFLICT_REPLACE deletes the row that clashes on a unique constraint and inserts this
        // one. When key is unique, saving the same key again updates its hash and url.
        helper.writableDatabase.insertWithOnConflict("branding_resources", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    private fun query(sql: String, args: Array<String>?): List<BrandingResource> =
        helper.readableDatabase.rawQuery(sql, args).use { c ->
            generateSequence { if (c.moveToNext()) BrandingResource(c.getString(0), c.getString(1), c.getString(2)) else null }.toList()
        }
}
