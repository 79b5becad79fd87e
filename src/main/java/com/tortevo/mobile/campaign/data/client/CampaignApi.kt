package com.tortevo.mobile.campaign.data.client

import com.tortevo.mobile.campaign.data.storage.entity.NewsDto

/**
 * Reads a club provider's campaigns from the backend.
 */
interface CampaignApi {
    /** The provider's campaigns for guests and users not signed in. */
    fun getDefaultCampaigns(provider: String): List<NewsDto>

    /** The provider's campaigns for the signed-in user. */
    fun getCurrentCampaigns(provider: String): List<NewsDto>
}
