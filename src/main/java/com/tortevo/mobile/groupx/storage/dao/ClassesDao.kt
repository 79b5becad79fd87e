package com.tortevo.mobile.groupx.storage.dao

import android.content.ContentValues
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.storage.DatabaseHelper
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.groupx.model.GroupXClass

/** The stored classes: one class's details by id (`groupx_classes`), and the class lists' sessions (`canonical_classes`). */
class ClassesDao(context: Context) {

    private val helper = DatabaseHelper.getInstance(context)

    fun getItem(id: String): GroupXClass? =
        helper.readableDatabase.rawQuery("SELECT json FROM $CLASSES_TABLE WHERE id = ?", arrayOf(id)).use {
            if (it.moveToFirst()) BaseClient.mapper.readValue(it.getString(0), GroupXClass::class.java) else null
        }

    /**
     * Unlike saveForClub, this does not bump changes, so the LiveData lists are not read again.
     */
    fun save(groupXClass: GroupXClass) {
        val values = ContentValues().apply {
            put("id", groupXClass.id)
            put("clubUuid", groupXClass.clubUuid)
            put("startDateTime", groupXClass.brief.startDateTime)
            put("json", BaseClient.mapper.writeValueAsString(groupXClass))
        }
        // Swaps out a row with the same key instead of failing; other errors throw.
        helper.writableDatabase.replaceOrThrow(CLASSES_TABLE, null, values)
    }

    /**
     * The sessions of [clubIds] starting between [start] and [end] and not over at [now], of the given
     * activities and instructors (none given: any), in time order; unless [isAll], only those the member booked.
     */
    fun getForClubs(
        clubIds: List<String>, activityIds: List<String>, instructorIds: List<String>, start: Long, end: Long, now: Long, isAll: Boolean
    ): List<CanonicalClass> {
        // No clubs can match nothing, so the query is skipped.
        if (clubIds.isEmpty()) return emptyList()
        // Starts within [start, end], both ends inclusive, and ends after now; a session ending
        // exactly at now is left out.
        val where = StringBuilder("clubUuid IN ${marks(clubIds)} AND startTime >= ? AND startTime <= ? AND endTime > ?")
        // Args follow the placeholders' order: clubs, then start, end, now, then activities and
        // instructors as appended below.
        val args = clubIds + listOf(start.toString(), end.toString(), now.toString())
        if (activityIds.isNotEmpty()) where.append(" AND activityId IN ${marks(activityIds)}")
        if (instructorIds.isNotEmpty()) where.append(" AND instructorId IN ${marks(instructorIds)}")
        if (!isAll) where.append(" AND isBooked = 1")
        return helper.readableDatabase.query(TABLE, arrayOf("json"), where.toString(), (args + activityIds + instructorIds).toTypedArray(),
            null, null, "startTime").use {
            generateSequence { if (it.moveToNext()) BaseClient.mapper.readValue(it.getString(0), CanonicalClass::class.java) else null }.toList()
        }
    }

    /** [getForClubs], read again after each change of the stored classes. */
    fun getForClubsLiveData(
        clubIds: List<String>, activityIds: List<String>, instructorIds: List<String>, start: Long, end: Long, now: Long, isAll: Boolean
    ): LiveData<List<CanonicalClass>> =
        Transformations.map(changes) { getForClubs(clubIds, activityIds, instructorIds, start, end, now, isAll) }

    /** Replaces the club's stored sessions starting between [start] and [end] with [classes]. */
    fun saveForClub(clubUuid: String, start: Long, end: Long, classes: List<CanonicalClass>) {
        // Delete and inserts run in one transaction, so the range is replaced as a whole; sessions
        // the new list lacks are dropped.
        helper.inTransaction { db ->
            db.delete(TABLE, "clubUuid = ? AND startTime >= ? AND startTime <= ?", arrayOf(clubUuid, start.toString(), end.toString()))
            classes.forEach {
                db.replaceOrThrow(TABLE, null, ContentValues().apply {
                    put("id", it.id)
                    put("clubUuid", clubUuid)
                    put("activityId", it.activityId)
                    put("instructorId", it.instructorId)
                    put("startTime", it.startTime)
                    put("endTime", it.endTime)
                    put("isBooked", it.isBooked)
                    put("json", BaseClient.mapper.writeValueAsString(it))
                })
            }
        }
        // postValue, as saves may run off the main thread; the count only has to change to trigger
        // a read.
        changes.postValue((changes.value ?: 0) + 1)
    }

    /**
     * One placeholder per value, e.g. three ids give (?,?,?).
     */
    private fun marks(values: List<String>) = values.joinToString(",", "(", ")") { "?" }

    companion object {
        private const val CLASSES_TABLE = "groupx_classes"
        private const val TABLE = "canonical_classes"
        /** Counts the writes, so that the LiveData forms read again after each. */
        private val changes = MutableLiveData(0)
    }
}
