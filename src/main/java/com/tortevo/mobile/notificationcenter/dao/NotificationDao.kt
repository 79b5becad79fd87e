/*
 * Keeps notifications in one SQLite table through the shared DatabaseHelper, with each row tied to
 * a userUuid and every read, update and delete filtered by it. Writes go through insert, while
 * getNotifications returns rows newest first. Read state lives in isUnread, which markRead clears
 * for one row and markAllSeen for all of a user's rows.
 */
package com.tortevo.mobile.notificationcenter.dao

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.tortevo.mobile.core.storage.DatabaseHelper
import com.tortevo.mobile.notificationcenter.model.Notification

/** The notification rows of each user. */
class NotificationDao(context: Context) {

    private val helper = DatabaseHelper.getInstance(context)

    fun save(notification: Notification) {
        insert(helper.writableDatabase, notification)
    }

    /**
     * All rows are written inside one helper.inTransaction call instead of one write each.
     */
    fun saveAll(notifications: List<Notification>) = helper.inTransaction { db ->
        notifications.forEach { insert(db, it) }
    }

    /** The user's notifications, newest first. */
    fun getNotifications(userUuid: String): List<Notification> =
        helper.readableDatabase.rawQuery(
            "SELECT id, userUuid, message, processedAt, featureType, featureId, icon, isUnread, isDismissed, isSOV " +
                "FROM $TABLE WHERE userUuid = ? ORDER BY processedAt DESC", arrayOf(userUuid)
        ).use { c ->
            generateSequence {
                // generateSequence stops at the first null, which moveToNext returning false
                // yields, so there is one element per row. toList drains it while use still holds
                // the cursor open. Indexes follow the SELECT list, and each flag reads true only
                // when stored as 1.
                if (!c.moveToNext()) null
                else Notification(c.getString(0), c.getString(1), c.getString(2), c.getLong(3), c.getString(4),
                    c.getString(5), c.getString(6), c.getInt(7) == 1, c.getInt(8) == 1, c.getInt(9) == 1)
            }.toList()
        }

    /**
     * COUNT(*) without GROUP BY yields one row; the 0 covers a cursor that is empty anyway.
     */
    fun getUnreadCount(userUuid: String): Int =
        helper.readableDatabase.rawQuery(
            "SELECT COUNT(*) FROM $TABLE WHERE userUuid = ? AND isUnread = 1", arrayOf(userUuid)
        ).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    fun markRead(userUuid: String, id: String) {
        markNotUnread("userUuid = ? AND id = ?", arrayOf(userUuid, id))
    }

    /**
     * Same update as markRead without the id condition, so every row of the user stops being
     * unread.
     */
    fun markAllSeen(userUuid: String) {
        markNotUnread("userUuid = ?", arrayOf(userUuid))
    }

    fun removeNotifications(userUuid: String, ids: List<String>) {
        // An empty list returns before any statement runs.
        if (ids.isEmpty()) return
        // One placeholder per id. Three ids give "userUuid = ? AND id IN (?,?,?)" with args
        // [userUuid, id1, id2, id3].
        val marks = ids.joinToString(",") { "?" }
        // The uuid comes first in the args to match the first ? in the clause.
        helper.writableDatabase.delete(TABLE, "userUuid = ? AND id IN ($marks)", arrayOf(userUuid) + ids)
    }

    /** Removes all notifications of the user and returns how many there were. */
    fun cleanup(userUuid: String): Int =
        helper.writableDatabase.delete(TABLE, "userUuid = ?", arrayOf(userUuid))

    /**
     * ContentValues stores false as 0, which getNotifications reads back as not unread.
     */
    private fun markNotUnread(where: String, args: Array<String>) {
        val values = ContentValues().apply { put("isUnread", false) }
        helper.writableDatabase.update(TABLE, values, where, args)
    }

    private fun insert(db: SQLiteDatabase, notification: Notification) {
        val values = ContentValues().apply {
            put("id", notification.id)
            put("userUuid", notification.userUuid)
            put("message", notification.message)
            put("processedAt", notification.processedAt)
            put("featureType", notification.featureType)
            put("featureId", notification.featureId)
            put("icon", notification.icon)
            // The three Booleans are stored as 1 or 0, matching the == 1 checks in
            // getNotifications.
            put("isUnread", notification.isUnread)
            put("isDismissed", notification.isDismissed)
            put("isSOV", notification.isSOV)
        }
        // CONFLICT_REPLACE deletes the clashing row and inserts this one, so saving a known
        // notification overwrites every column, read state included.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    companion object {
        private const val TABLE = "notifications"
    }
}
