/*
 * Fetches a club's news items from the service by its UUID.
 */
package com.tortevo.mobile.club_news.client

import com.tortevo.mobile.campaign.data.storage.entity.NewsDto

interface ClubNewsApi {
    fun getClubNews(clubUuid: String): List<NewsDto>
}
