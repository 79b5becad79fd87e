// Stand-in for the device's calendar provider (CalendarContract, authority com.android.calendar),
// which Robolectric doesn't have: an in-memory SQLite store with one visible calendar, answering
// queries, inserts and deletes of calendars and events. Tests and the start command register it.
package calendar

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CalendarContract

class CalendarProviderStandIn : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, name TEXT, visible INTEGER NOT NULL DEFAULT 1)")
        db.execSQL(
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER NOT NULL, title TEXT, description TEXT, " +
                "eventLocation TEXT, dtstart INTEGER, dtend INTEGER, eventTimezone TEXT)"
        )
        db.execSQL("INSERT INTO calendars (name) VALUES ('Device calendar')")
        return true
    }

    /** The table of [uri], and the row's id when the uri names one. */
    private fun target(uri: Uri): Pair<String, String?> {
        val segments = uri.pathSegments
        val table = when (segments.firstOrNull()) {
            "calendars" -> "calendars"
            "events" -> "events"
            else -> throw IllegalArgumentException("unknown uri $uri")
        }
        return table to segments.getOrNull(1)
    }

    private fun where(id: String?, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> =
        if (id == null) selection to args
        else listOfNotNull("_id = ?", selection).joinToString(" AND ") to (arrayOf(id) + (args ?: emptyArray()))

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        val (table, id) = target(uri)
        val (w, a) = where(id, selection, args)
        return db.query(table, projection, w, a, null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val (table, _) = target(uri)
        return ContentUris.withAppendedId(uri, db.insertOrThrow(table, null, values))
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val (table, id) = target(uri)
        val (w, a) = where(id, selection, args)
        return db.delete(table, w, a)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        val (table, id) = target(uri)
        val (w, a) = where(id, selection, args)
        return db.update(table, values, w, a)
    }

    override fun getType(uri: Uri): String? = null

    companion object {
        const val AUTHORITY = CalendarContract.AUTHORITY
    }
}
