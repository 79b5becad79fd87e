/*
 * Keeps each club's news in an InfoContentDao addressed by clubNews/ plus the UUID, so every club
 * has its own key. A new InfoContentDao is built per call, and saving replaces that club's whole
 * list.
 */
package com.tortevo.mobile.club_news.dao

import android.content.Context
import com.tortevo.mobile.campaign.data.storage.dao.InfoContentDao
import com.tortevo.mobile.campaign.data.storage.entity.NewsDto

/** The news of each club, kept in the app's database. */
class ClubNewsDao(private val context: Context) {

    private fun club(clubUuid: String) = InfoContentDao(context, "clubNews/$clubUuid")

    fun getClubNews(clubUuid: String): List<NewsDto> = club(clubUuid).getAll()

    fun saveClubNews(clubUuid: String, news: List<NewsDto>) = club(clubUuid).replaceAllDataWith(news)
}
