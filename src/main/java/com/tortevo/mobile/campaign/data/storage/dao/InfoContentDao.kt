/*
 * Each row of info_contents holds a kind, a position and the DTO as JSON through
 * BaseClient.mapper. replaceAllDataWith swaps a kind's whole list inside helper.inTransaction,
 * then signals changes, which liveData maps to a fresh getAll.
 */
package com.tortevo.mobile.campaign.data.storage.dao

import android.content.ContentValues
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tortevo.mobile.campaign.data.storage.entity.NewsDto
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.storage.DatabaseHelper

/** A list of contents kept in the app's database under its [kind], in its order. */
open class InfoContentDao(context: Context, private val kind: String) {

    private val helper = DatabaseHelper.getInstance(context)

    /** The stored list, again after each change. */
    protected val liveData: LiveData<List<NewsDto>>
        get() = Transformations.map(changes) { getAll() }

    /**
     * Positions 0 and 1 written for [a, b] read back as a then b; a kind with no rows gives an
     * empty list.
     */
    fun getAll(): List<NewsDto> =
        helper.readableDatabase.rawQuery("SELECT dto FROM info_contents WHERE kind = ? ORDER BY position", arrayOf(kind)).use { c ->
            generateSequence { if (c.moveToNext()) BaseClient.mapper.readValue(c.getString(0), NewsDto::class.java) else null }.toList()
        }

    fun replaceAllDataWith(contents: List<NewsDto>) {
        helper.inTransaction { db ->
            db.delete("info_contents", "kind = ?", arrayOf(kind))
            contents.forEachIndexed { i, content ->
                db.insert("info_contents", null, ContentValues().apply {
                    put("kind", kind)
                    put("position", i)
                    put("dto", BaseClient.mapper.writeValueAsString(content))
                })
            }
        }
        // changes sits in the companion, so all instances share it: replacing news also makes
        // campaign observers reread their own list.
        changes.postValue(Unit)
    }

    companion object {
        private val changes = MutableLiveData(Unit)
    }
}
