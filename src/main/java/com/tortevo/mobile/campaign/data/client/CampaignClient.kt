/*
 * Reads campaigns through the inherited get, typed as a NewsDto list; the provider name is a path
 * segment, followed by default or current.
 */
package com.tortevo.mobile.campaign.data.client

import android.content.Context
import com.tortevo.mobile.campaign.data.storage.entity.NewsDto
import com.tortevo.mobile.core.client.BaseClient

class CampaignClient(context: Context) : BaseClient(context), CampaignApi {

    override fun getDefaultCampaigns(provider: String): List<NewsDto> = get("campaigns/$provider/default")

    override fun getCurrentCampaigns(provider: String): List<NewsDto> = get("campaigns/$provider/current")
}
