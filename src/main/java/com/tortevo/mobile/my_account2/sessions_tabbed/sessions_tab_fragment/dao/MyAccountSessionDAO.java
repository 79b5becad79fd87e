/*
 * Stores sessions in one SQLite table through the shared DatabaseHelper, with isMySession
 * splitting rows into the member's own and the location's. Every read goes through query, which
 * returns rows ordered by startDate ascending. Each group can be cleared on its own, while
 * insertOrUpdateAll writes a whole batch inside one helper transaction.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tortevo.mobile.core.storage.DatabaseHelper;
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession;

import java.util.ArrayList;
import java.util.List;

/** The stored sessions: the member's own (isMySession) and the location's. */
public class MyAccountSessionDAO {

    private static final String TABLE = "my_account_sessions";

    private final DatabaseHelper helper;

    public MyAccountSessionDAO(Context context) {
        helper = DatabaseHelper.getInstance(context);
    }

    public List<MyAccountSession> getMySessions() {
        // isMySession is held as 1 or 0, so this picks exactly the rows written with true.
        return query("isMySession = 1");
    }

    public List<MyAccountSession> getLocationSessions() {
        return query("isMySession = 0");
    }

    public List<MyAccountSession> getAllSessions() {
        // A null selection drops the WHERE clause, so both groups come back in one list.
        return query(null);
    }

    /**
     * Only the member's rows go; the location's stay until clearLocationSessions.
     */
    public void clearMySessions() {
        helper.getWritableDatabase().delete(TABLE, "isMySession = 1", null);
    }

    public void clearLocationSessions() {
        helper.getWritableDatabase().delete(TABLE, "isMySession = 0", null);
    }

    public void insertOrUpdateAll(List<MyAccountSession> sessions) {
        helper.inTransaction(db -> {
            for (MyAccountSession session : sessions) {
                ContentValues values = new ContentValues();
                values.put("id", session.getId());
                values.put("name", session.getName());
                values.put("startDate", session.getStartDate());
                // ContentValues stores the Boolean as 1 or 0, which the two filters and the
                // getInt(3) == 1 check in query rely on.
                values.put("isMySession", session.isMySession());
                // A row that conflicts with a stored one on a unique constraint is deleted and
                // this one inserted, so saving a known session again overwrites it instead of
                // failing.
                db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            // The lambda goes to a Kotlin function type, so from Java it has to return Unit
            // explicitly.
            return kotlin.Unit.INSTANCE;
        });
    }

    private List<MyAccountSession> query(String where) {
        List<MyAccountSession> sessions = new ArrayList<>();
        // try-with-resources closes the cursor even when building a row throws.
        try (Cursor c = helper.getReadableDatabase().query(TABLE, new String[]{"id", "name", "startDate", "isMySession"},
                where, null, null, null, "startDate")) {
            while (c.moveToNext()) {
                // Indexes follow the projection: 0 id, 1 name, 2 startDate, 3 isMySession. Any
                // stored flag other than 1 reads as false.
                sessions.add(new MyAccountSession(c.getString(0), c.getString(1), c.getString(2), c.getInt(3) == 1));
            }
        }
        return sessions;
    }
}
