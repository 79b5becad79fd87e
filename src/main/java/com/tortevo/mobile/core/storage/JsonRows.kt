/*
 * Reads and writes one kind's rows through the shared DatabaseHelper, turning each dto to and from
 * T with BaseClient's mapper. Every write bumps a per-kind counter LiveData kept in the companion,
 * and live() maps that counter to a fresh read. Observers of a kind therefore see writes made by
 * any instance.
 */
package com.tortevo.mobile.core.storage

import android.content.ContentValues
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import com.tortevo.mobile.core.client.BaseClient
import java.util.concurrent.ConcurrentHashMap

/**
 * The rows of one [kind] of object in the app's database table `json_rows`, each kept as JSON under a key, in a
 * group (e.g. the challenge a participant belongs to), in the order they were first stored.
 */
class JsonRows<T>(context: Context, private val kind: String, private val type: TypeReference<T>) {

    private val helper = DatabaseHelper.getInstance(context)

    /**
     * With a group only that group's rows match; without one, every row of the kind matches.
     * listOfNotNull drops the null group, so the arguments match the placeholders.
     */
    fun all(group: String? = null): List<T> = query(group?.let { "kind = ? AND groupKey = ?" } ?: "kind = ?",
        listOfNotNull(kind, group))

    fun get(key: String): T? = query("kind = ? AND rowKey = ?", listOf(kind, key)).firstOrNull()

    /**
     * Transformations.map runs all() on the main thread each time the counter changes.
     */
    fun live(group: String? = null): LiveData<List<T>> = Transformations.map(changes(kind)) { all(group) }

    /** Stores each value under its key, replacing an earlier value in place. */
    fun putAll(values: Map<String, T>, group: String = "") {
        helper.inTransaction { db ->
            for ((key, value) in values) {
                val row = ContentValues().apply { put("groupKey", group); put("dto", BaseClient.mapper.writeValueAsString(value)) }
                // Update first and insert only when no row matched. This keeps the rowid, and so
                // the first-stored order: put a, put b, then put a again reads back as a's new
                // value, then b. An update also moves the row to the new group.
                if (db.update(TABLE, row, "kind = ? AND rowKey = ?", arrayOf(kind, key)) == 0) {
                    db.insert(TABLE, null, row.apply { put("kind", kind); put("rowKey", key) })
                }
            }
        }
        // The counter moves once per putAll, after the commit, even for an empty map.
        changed()
    }

    fun put(key: String, value: T, group: String = "") = putAll(mapOf(key to value), group)

    fun delete(key: String) = remove("kind = ? AND rowKey = ?", arrayOf(kind, key))

    fun deleteGroup(group: String) = remove("kind = ? AND groupKey = ?", arrayOf(kind, group))

    fun clear() = remove("kind = ?", arrayOf(kind))

    private fun remove(where: String, args: Array<String>) {
        // Deletes outside a transaction and bumps the counter even when no row matched.
        helper.writableDatabase.delete(TABLE, where, args)
        changed()
    }

    private fun query(where: String, args: List<String>): List<T> =
        helper.readableDatabase.query(TABLE, arrayOf("dto"), where, args.toTypedArray(), null, null, "rowid").use {
            generateSequence { if (it.moveToNext()) BaseClient.mapper.readValue(it.getString(0), type) else null }.toList()
        }

    /**
     * postValue lets writes come from any thread; several posts before the main thread runs can
     * reach observers as one change.
     */
    private fun changed() = changes(kind).let { it.postValue((it.value ?: 0) + 1) }

    companion object {
        const val TABLE = "json_rows"
        /**
         * Shared by every instance, so it is keyed by kind.
         */
        private val changes = ConcurrentHashMap<String, MutableLiveData<Int>>()

        private fun changes(kind: String) = changes.getOrPut(kind) { MutableLiveData(0) }

        inline operator fun <reified T> invoke(context: Context, kind: String): JsonRows<T> = JsonRows(context, kind, jacksonTypeRef<T>())
    }
}
