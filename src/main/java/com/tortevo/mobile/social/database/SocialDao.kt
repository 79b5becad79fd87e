/*
 * Stores feed events in social_events as JSON text keyed by event id. Reads parse that JSON with
 * BaseClient's mapper. Every write goes through replaceAll, inside helper.inTransaction, and
 * afterwards posts to one companion LiveData. Each event LiveData maps that signal to a fresh
 * read, so any write makes every observed event reload. The signal lives in the companion, so all
 * SocialDao instances share it.
 */
package com.tortevo.mobile.social.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.storage.DatabaseHelper
import com.tortevo.mobile.social.model.SocialEvent

/** The social feed's events, kept in the app's database. */
class SocialDao(context: Context) {

    private val helper = DatabaseHelper.getInstance(context)

    fun getSocialEvent(id: String): SocialEvent? =
        helper.readableDatabase.rawQuery("SELECT dto FROM social_events WHERE id = ?", arrayOf(id)).use {
            // Only the first row with this id is read; with no row the result is null.
            if (it.moveToFirst()) BaseClient.mapper.readValue(it.getString(0), SocialEvent::class.java) else null
        }

    /** The event, again after each change of the feed. */
    fun getSocialEventLiveData(id: String): LiveData<SocialEvent> = Transformations.map(changes) { getSocialEvent(id) }

    fun isEmpty(): Boolean = helper.readableDatabase.rawQuery("SELECT 1 FROM social_events LIMIT 1", null).use { !it.moveToFirst() }

    /**
     * clear is false, so the other stored events stay and only this id is written or overwritten.
     */
    fun insert(event: SocialEvent) = replaceAll(listOf(event), clear = false)

    /** Stores [events], and with [clear] drops every other stored event. */
    fun replaceAll(events: List<SocialEvent>, clear: Boolean) {
        helper.inTransaction { db ->
            if (clear) db.delete("social_events", null, null)
            events.forEach {
                db.insertWithOnConflict("social_events", null, ContentValues().apply {
                    put("id", it.id)
                    put("dto", BaseClient.mapper.writeValueAsString(it))
                }, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }
        // postValue is called after the block and works from any thread. Several posts before the
        // main thread runs are merged into one notification.
        changes.postValue(Unit)
    }

    companion object {
        /**
         * The initial Unit lets a newly observed event LiveData load at once, before any write
         * happens.
         */
        private val changes = MutableLiveData(Unit)
    }
}
