/*
 * Campaigns are the InfoContentDao list of kind campaigns; both reads delegate to the base class.
 */
package com.tortevo.mobile.campaign.data.storage.dao

import android.content.Context
import com.tortevo.mobile.campaign.data.storage.entity.NewsDto

class CampaignDAO(context: Context) : InfoContentDao(context, "campaigns") {

    val campaignsLiveData get() = liveData

    fun getCampaigns(): List<NewsDto> = getAll()
}
