/*
 * Implements ClubNewsApi with one BaseClient get on clubs/{uuid}/news, returning NewsDto items.
 */
package com.tortevo.mobile.club_news.client

import android.content.Context
import com.tortevo.mobile.campaign.data.storage.entity.NewsDto
import com.tortevo.mobile.core.client.BaseClient

class ClubNewsClient(context: Context) : BaseClient(context), ClubNewsApi {

    override fun getClubNews(clubUuid: String): List<NewsDto> = get("clubs/$clubUuid/news")
}
