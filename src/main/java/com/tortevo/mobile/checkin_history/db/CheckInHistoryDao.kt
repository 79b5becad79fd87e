/*
 * Reads and writes the checkins table through the shared DatabaseHelper. Each read goes through
 * query, which closes its cursor, and checkIns maps columns in the order date, timezone,
 * dateWithOffset. The LiveData forms all map one shared changes signal, so insert posts to it and
 * each observed query runs again. dateWithOffset orders by local time, while date orders by UTC
 * instant.
 */
package com.tortevo.mobile.checkin_history.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tortevo.mobile.checkin_history.model.CheckIn
import com.tortevo.mobile.core.storage.DatabaseHelper

/** The user's check-ins, kept in the app's database; the LiveData forms hand on each change. */
class CheckInHistoryDao(context: Context) {

    private val helper = DatabaseHelper.getInstance(context)

    /**
     * use closes the cursor even if read throws. read must finish with the cursor before it
     * returns.
     */
    private fun <T> query(sql: String, args: Array<String>?, read: (Cursor) -> T): T =
        helper.readableDatabase.rawQuery(sql, args).use(read)

    private fun checkIns(sql: String, vararg args: String): List<CheckIn> = query("SELECT date, timezone, dateWithOffset FROM checkins $sql", arrayOf(*args)) {
        // generateSequence ends at the first null, which comes when moveToNext returns false, so
        // each row is read once in query order.
        generateSequence { if (it.moveToNext()) CheckIn(it.getString(0), it.getString(1), it.getString(2)) else null }.toList()
    }

    /**
     * Each emission of changes reruns read. The emitted Unit itself is ignored.
     */
    private fun <T> live(read: () -> T): LiveData<T> = Transformations.map(changes) { read() }

    /**
     * Ordering by the UTC date gives the newest check-in in absolute time. getFirstCheckIn orders
     * by local time instead.
     */
    fun getLatestUtcCheckIn(): CheckIn? = checkIns("ORDER BY date DESC LIMIT 1").firstOrNull()

    fun getFirstCheckIn(): CheckIn? = checkIns("ORDER BY dateWithOffset LIMIT 1").firstOrNull()

    fun insert(checkIns: List<CheckIn>) {
        helper.inTransaction { db ->
            checkIns.forEach {
                // If a new row conflicts with a table constraint, CONFLICT_REPLACE makes it
                // replace the old row instead of failing the insert.
                db.insertWithOnConflict("checkins", null, ContentValues().apply {
                    put("date", it.date)
                    put("timezone", it.timezone)
                    put("dateWithOffset", it.dateWithOffset)
                }, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }
        // postValue lets insert run off the main thread. Observers are notified only after the
        // whole transaction has run.
        changes.postValue(Unit)
    }

    /** The check-ins whose local time lies between [from] and [to] (ISO 8601, inclusive). */
    fun getCheckInsBetween(from: String, to: String): LiveData<List<CheckIn>> =
        live { checkIns("WHERE dateWithOffset BETWEEN ? AND ? ORDER BY dateWithOffset", from, to) }

    fun getFirstCheckInLocalTime(): LiveData<String?> = live { getFirstCheckIn()?.dateWithOffset }

    /**
     * COUNT(*) returns exactly one row, 0 on an empty table, so moveToFirst always lands on a row.
     */
    fun getTotalCheckInsCount(): LiveData<Int> = live { query("SELECT COUNT(*) FROM checkins", null) { it.moveToFirst(); it.getInt(0) } }

    companion object {
        /**
         * Shared by all instances, so an insert through one DAO refreshes LiveData taken from
         * another. The initial Unit makes a new observer run its query at once.
         */
        private val changes = MutableLiveData(Unit)
    }
}
