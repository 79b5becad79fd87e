package com.tortevo.mobile.groupx.storage.dao

import android.content.ContentValues
import android.content.Context
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.storage.DatabaseHelper
import com.tortevo.mobile.groupx.model.GroupXClass

/** The stored group classes, kept as their JSON by id. */
class ClassesDao(context: Context) {

    private val helper = DatabaseHelper.getInstance(context)

    fun getItem(id: String): GroupXClass? =
        helper.readableDatabase.rawQuery("SELECT json FROM $TABLE WHERE id = ?", arrayOf(id)).use {
            if (it.moveToFirst()) BaseClient.mapper.readValue(it.getString(0), GroupXClass::class.java) else null
        }

    fun save(groupXClass: GroupXClass) {
        val values = ContentValues().apply {
            put("id", groupXClass.id)
            put("clubUuid", groupXClass.clubUuid)
            put("startDateTime", groupXClass.brief.startDateTime)
            put("json", BaseClient.mapper.writeValueAsString(groupXClass))
        }
        helper.writableDatabase.replaceOrThrow(TABLE, null, values)
    }

    companion object {
        const val TABLE = "groupx_classes"
    }
}
