/*
 * Reads news through the inherited get, with the provider as a path segment and the locale as a
 * query parameter.
 */
package com.tortevo.mobile.campaign.data.client

import android.content.Context
import com.tortevo.mobile.campaign.data.storage.entity.NewsDto
import com.tortevo.mobile.core.client.BaseClient

class NewsClient(context: Context) : BaseClient(context), NewsApi {

    override fun getCurrentNews(provider: String, locale: String): List<NewsDto> = get("news/$provider?locale=$locale")
}
