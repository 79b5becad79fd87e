package com.tortevo.mobile.core.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The app's one SQLite database; each DAO keeps its table here. */
class DatabaseHelper private constructor(private val context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE notifications (id TEXT NOT NULL, userUuid TEXT NOT NULL, message TEXT NOT NULL, " +
                "processedAt INTEGER NOT NULL, featureType TEXT, featureId TEXT, icon TEXT, " +
                "isUnread INTEGER NOT NULL, isDismissed INTEGER NOT NULL, isSOV INTEGER NOT NULL, " +
                "PRIMARY KEY (userUuid, id))"
        )
        db.execSQL("CREATE TABLE features (id TEXT PRIMARY KEY NOT NULL, dto TEXT NOT NULL)")
        db.execSQL("CREATE TABLE companies (uuid TEXT PRIMARY KEY NOT NULL, isFavorite INTEGER NOT NULL, dto TEXT NOT NULL)")
        db.execSQL("CREATE TABLE dynamic_localisations (key TEXT PRIMARY KEY NOT NULL, value TEXT NOT NULL)")
        db.execSQL(
            "CREATE TABLE feedback_campaigns (id INTEGER PRIMARY KEY AUTOINCREMENT, startDate TEXT NOT NULL, " +
                "events TEXT NOT NULL, askedForFeedbackCount INTEGER NOT NULL, isFinished INTEGER NOT NULL)"
        )
        db.execSQL("CREATE TABLE branding_resources (key TEXT PRIMARY KEY NOT NULL, hash TEXT, url TEXT NOT NULL)")
        db.execSQL("CREATE TABLE schedules (clubUuid TEXT PRIMARY KEY NOT NULL, schedule TEXT NOT NULL)")
        db.execSQL("CREATE TABLE allowed_options (clubUuid TEXT PRIMARY KEY NOT NULL, options TEXT NOT NULL)")
        db.execSQL(
            "CREATE TABLE canonical_classes (id TEXT NOT NULL, clubUuid TEXT NOT NULL, activityId TEXT, instructorId TEXT, " +
                "startTime INTEGER NOT NULL, endTime INTEGER NOT NULL, isBooked INTEGER NOT NULL, json TEXT NOT NULL, PRIMARY KEY (clubUuid, id))"
        )
        db.execSQL(
            "CREATE TABLE my_account_sessions (id TEXT NOT NULL, name TEXT, startDate TEXT, " +
                "isMySession INTEGER NOT NULL, PRIMARY KEY (id, isMySession))"
        )
        db.execSQL(
            "CREATE TABLE virtual_classes_programs (id TEXT PRIMARY KEY NOT NULL, name TEXT NOT NULL, icon TEXT, " +
                "description TEXT, videoCount INTEGER NOT NULL, isInMyList INTEGER NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE virtual_classes_videos (id TEXT PRIMARY KEY NOT NULL, programId TEXT, name TEXT NOT NULL, " +
                "thumbnail TEXT, videoUrl TEXT, position INTEGER NOT NULL)"
        )
        db.execSQL("CREATE TABLE groupx_classes (id TEXT PRIMARY KEY NOT NULL, clubUuid TEXT, startDateTime INTEGER, json TEXT NOT NULL)")
        db.execSQL("CREATE TABLE groupx_calendar_data (groupXClassId TEXT PRIMARY KEY NOT NULL, calendarId INTEGER NOT NULL, eventId INTEGER)")
        db.execSQL("CREATE TABLE classes_for_feedback (classId TEXT PRIMARY KEY NOT NULL, clubUuid TEXT, name TEXT NOT NULL, startDateTime INTEGER NOT NULL, calendarId INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE club_purchases (clubUuid TEXT NOT NULL, purchaseType TEXT NOT NULL, PRIMARY KEY (clubUuid, purchaseType))")
        db.execSQL("CREATE TABLE info_contents (kind TEXT NOT NULL, position INTEGER NOT NULL, dto TEXT NOT NULL)")
        db.execSQL("CREATE TABLE social_events (id TEXT PRIMARY KEY NOT NULL, dto TEXT NOT NULL)")
        db.execSQL("CREATE TABLE checkins (date TEXT PRIMARY KEY NOT NULL, timezone TEXT NOT NULL, dateWithOffset TEXT NOT NULL)")
        db.execSQL("CREATE TABLE json_rows (kind TEXT NOT NULL, rowKey TEXT NOT NULL, groupKey TEXT NOT NULL, dto TEXT NOT NULL, PRIMARY KEY (kind, rowKey))")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /** Runs [block] on the writable database in one transaction. */
    fun inTransaction(block: (SQLiteDatabase) -> Unit) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            block(db)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        private const val DATABASE_NAME = "tortevo.db"
        private const val DATABASE_VERSION = 1
        private var instance: DatabaseHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): DatabaseHelper {
            val app = context.applicationContext
            return instance?.takeIf { it.context === app } ?: DatabaseHelper(app).also { instance = it }
        }
    }
}
