package com.tortevo.mobile.campaign.data.client

import com.tortevo.mobile.campaign.data.storage.entity.NewsDto

/**
 * Reads a club provider's news from the backend.
 */
interface NewsApi {
    /** The provider's current news in the language of [locale]. */
    fun getCurrentNews(provider: String, locale: String): List<NewsDto>
}
