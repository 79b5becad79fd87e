/*
 * Stores information sections as JSON rows, each tagged with its company and list position. Reads
 * return one company's sections in position order. Clearing and saving are separate calls, so a
 * refresh needs both, in that order.
 */
package com.tortevo.mobile.gymInfo.dao

import android.content.ContentValues
import android.content.Context
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.storage.DatabaseHelper
import com.tortevo.mobile.gymInfo.model.Section

/** The information sections of the clubs, kept in the app's database in their order. */
class CompanySectionDAO(context: Context) {

    private val helper = DatabaseHelper.getInstance(context)

    /**
     * An unknown company gives an empty list.
     */
    fun getAllCompanySection(companyUuid: String): List<Section> =
        helper.readableDatabase.rawQuery(
            "SELECT dto FROM company_sections WHERE companyUuid = ? ORDER BY position", arrayOf(companyUuid)
        ).use { c -> generateSequence { if (c.moveToNext()) BaseClient.mapper.readValue(c.getString(0), Section::class.java) else null }.toList() }

    fun cleanupByCompanyUuid(companyUuid: String) {
        helper.writableDatabase.delete("company_sections", "companyUuid = ?", arrayOf(companyUuid))
    }

    /**
     * Only inserts, in one transaction, using the list index as the position. Old rows stay unless
     * cleanupByCompanyUuid runs first; otherwise positions repeat and sections appear twice.
     */
    fun saveAll(sections: List<Section>) {
        helper.inTransaction { db ->
            sections.forEachIndexed { i, section ->
                db.insert("company_sections", null, ContentValues().apply {
                    put("companyUuid", section.companyUuid)
                    put("position", i)
                    put("dto", BaseClient.mapper.writeValueAsString(section))
                })
            }
        }
    }
}
