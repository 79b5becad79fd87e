/*
 * Reads and writes feedback campaign rows through the shared DatabaseHelper, finding a campaign by
 * its start date. The event counts go through a JSON object in one text column, and isFinished
 * through an integer. save inserts without an id, so a campaign must be read back with getCampaign
 * before updateCampaign can find its row.
 */
package com.tortevo.mobile.service_feedback.storage.dao

import android.content.ContentValues
import android.content.Context
import com.tortevo.mobile.core.storage.DatabaseHelper
import com.tortevo.mobile.service_feedback.storage.entity.FeedbackCampaign
import org.json.JSONObject

/** The feedback campaign rows; each campaign's event counts are kept as a JSON object. */
class FeedbackCampaignDao(context: Context) {

    private val helper = DatabaseHelper.getInstance(context)

    fun getCampaign(startDate: String): FeedbackCampaign? =
        helper.readableDatabase.rawQuery(
            "SELECT id, startDate, events, askedForFeedbackCount, isFinished FROM $TABLE WHERE startDate = ?",
            arrayOf(startDate)
        ).use {
            // Only the first row with this start date is used; with no row the result is null.
            if (it.moveToFirst()) {
                // The column indexes follow the SELECT order. Each value in the events JSON must
                // read as an int, or getInt throws.
                val events = JSONObject(it.getString(2))
                // The events map is made mutable so callers can change the counts before updating
                // the row.
                FeedbackCampaign(
                    it.getLong(0),
                    it.getString(1),
                    events.keys().asSequence().associateWith { key -> events.getInt(key) }.toMutableMap(),
                    it.getInt(3),
                    it.getInt(4) != 0
                )
            } else null
        }

    /** Inserts the campaign under a new id. */
    fun save(campaign: FeedbackCampaign) {
        // values() leaves out id, so the database assigns it. The campaign passed in keeps its old
        // id, so re-read the row to get the new one.
        helper.writableDatabase.insert(TABLE, null, values(campaign))
    }

    fun updateCampaign(campaign: FeedbackCampaign) {
        // This matches on the campaign's id, so a campaign that was never read back from the table
        // updates no row.
        helper.writableDatabase.update(TABLE, values(campaign), "id = ?", arrayOf(campaign.id.toString()))
    }

    private fun values(campaign: FeedbackCampaign) = ContentValues().apply {
        put("startDate", campaign.startDate)
        // The cast picks JSONObject's Map constructor. For example, {visit=3} is stored as
        // {"visit":3}.
        put("events", JSONObject(campaign.events as Map<*, *>).toString())
        put("askedForFeedbackCount", campaign.askedForFeedbackCount)
        // The Boolean is stored as 1 or 0, which getCampaign turns back into a Boolean with
        // getInt(4) != 0.
        put("isFinished", campaign.isFinished)
    }

    companion object {
        private const val TABLE = "feedback_campaigns"
    }
}
