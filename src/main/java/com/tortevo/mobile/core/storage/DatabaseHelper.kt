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
        db.execSQL("CREATE TABLE info_contents (kind TEXT NOT NULL, position INTEGER NOT NULL, dto TEXT NOT NULL)")
        db.execSQL("CREATE TABLE social_events (id TEXT PRIMARY KEY NOT NULL, dto TEXT NOT NULL)")
        db.execSQL("CREATE TABLE checkins (date TEXT PRIMARY KEY NOT NULL, timezone TEXT NOT NULL, dateWithOffset TEXT NOT NULL)")
        db.execSQL("CREATE TABLE company_sections (companyUuid TEXT, position INTEGER NOT NULL, dto TEXT NOT NULL)")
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
