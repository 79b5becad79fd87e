/*
 * Stores the brand's clubs in the companies table as JSON, with uuid and the favorite flag in
 * their own columns so queries can filter on them. Reads go through query, which decodes each dto
 * in insertion order. saveAll replaces the whole table in one transaction and then bumps a static
 * counter, and the LiveData getters map each bump to a fresh read.
 */
package com.tortevo.mobile.core.storage.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.tortevo.mobile.core.client.BaseClient;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.DatabaseHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/** The brand's clubs, kept in the app's database (Java: callers read both {@code all} and {@code getAll()}). */
public class CompaniesDao {
    private static final String TABLE = "companies";
    /** Counts the writes, so that the LiveData reads again after each. */
    private static final MutableLiveData<Integer> changes = new MutableLiveData<>(0);

    private final DatabaseHelper helper;

    public CompaniesDao(Context context) {
        helper = DatabaseHelper.getInstance(context);
    }

    public List<Company> getAll() {
        return query(null, null);
    }

    @Nullable
    public Company getCompanyByUuid(String uuid) {
        // uuid is the primary key, so at most one row matches; none gives null.
        List<Company> found = query("uuid = ?", new String[]{uuid});
        return found.isEmpty() ? null : found.get(0);
    }

    public List<Company> getCompaniesByUuids(List<String> uuids) {
        // An empty list returns a new empty list without querying.
        if (uuids.isEmpty()) return new ArrayList<>();
        // One placeholder per uuid, so three uuids give "?,?,?". Results follow storage order, not
        // the order of uuids, and unknown uuids are skipped.
        String marks = String.join(",", Collections.nCopies(uuids.size(), "?"));
        return query("uuid IN (" + marks + ")", uuids.toArray(new String[0]));
    }

    public List<Company> getFavoriteCompanies() {
        return query("isFavorite = 1", null);
    }

    public LiveData<List<Company>> getAllLiveData() {
        // changes is static, so every instance's LiveData reads again after any saveAll; the read
        // runs on the main thread.
        return Transformations.map(changes, count -> getAll());
    }

    public LiveData<List<Company>> getFavoriteCompaniesLiveData() {
        return Transformations.map(changes, count -> getFavoriteCompanies());
    }

    /** Replaces the stored clubs with {@code companies}. */
    public void saveAll(List<Company> companies) {
        helper.inTransaction(db -> {
            // Deleting first means clubs missing from the new list disappear, and an empty list
            // empties the table.
            db.delete(TABLE, null, null);
            for (Company company : companies) {
                ContentValues values = new ContentValues();
                values.put("uuid", company.getUuid());
                // A Boolean put into ContentValues is stored as 1 or 0, which is what
                // getFavoriteCompanies matches on.
                values.put("isFavorite", company.isFavorite());
                values.put("dto", write(company));
                // With CONFLICT_REPLACE, a uuid repeated in the list keeps only its last entry.
                db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            // The Kotlin lambda type returns Unit, so Java must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        Integer count = changes.getValue();
        // The counter starts at 0; the null check still yields 1 if no value is set. postValue
        // lets saveAll run on any thread.
        changes.postValue(count == null ? 1 : count + 1);
    }

    private List<Company> query(@Nullable String where, @Nullable String[] args) {
        List<Company> companies = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase()
                .query(TABLE, new String[]{"dto"}, where, args, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                companies.add(BaseClient.Companion.getMapper().readValue(cursor.getString(0), Company.class));
            }
        } catch (IOException e) {
            // Jackson failures are rethrown unchecked; try-with-resources has closed the cursor by
            // then.
            throw new IllegalStateException(e);
        }
        return companies;
    }

    private static String write(Company company) {
        try {
            return BaseClient.Companion.getMapper().writeValueAsString(company);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
