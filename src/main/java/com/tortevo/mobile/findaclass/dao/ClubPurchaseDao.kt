package com.tortevo.mobile.findaclass.dao

import android.content.Context
import com.tortevo.mobile.core.storage.DatabaseHelper

/** The kinds of class sessions the member has bought, per club. */
class ClubPurchaseDao(context: Context) {

    private val helper = DatabaseHelper.getInstance(context)

    /**
     * One entry per row, duplicates kept; an unknown club gives an empty list.
     */
    fun getPurchaseTypesForClub(clubUuid: String): List<String> =
        helper.readableDatabase.rawQuery("SELECT purchaseType FROM club_purchases WHERE clubUuid = ?", arrayOf(clubUuid)).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
}
