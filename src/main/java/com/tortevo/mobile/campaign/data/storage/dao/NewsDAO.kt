/*
 * News are the InfoContentDao list of kind news; both reads delegate to the base class.
 */
package com.tortevo.mobile.campaign.data.storage.dao

import android.content.Context
import com.tortevo.mobile.campaign.data.storage.entity.NewsDto

class NewsDAO(context: Context) : InfoContentDao(context, "news") {

    val newsLiveData get() = liveData

    fun getNews(): List<NewsDto> = getAll()
}
