/*
 * Loads a club's news cache-first. The stored list is filtered to the items running now and handed
 * on. Then the list is fetched, stored, filtered the same way and handed on again, so the observer
 * gets two results. Running means the current time from ISystemUtils falls within an item's ISO
 * 8601 start and end.
 */
package com.tortevo.mobile.club_news.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.campaign.data.storage.entity.NewsDto
import com.tortevo.mobile.club_news.client.ClubNewsApi
import com.tortevo.mobile.club_news.dao.ClubNewsDao
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class ClubNewsUseCase(
    private val coroutineScope: CoroutineScope,
    private val clubNewsApi: ClubNewsApi,
    private val networkInfo: Provider<NetworkInfo>,
    private val clubNewsDao: ClubNewsDao,
    private val systemUtils: ISystemUtils
) {

    /** Hands on the club's stored news that run now, then loads and stores the club's news and hands those on. */
    fun loadClubNews(clubUuid: String, observer: UseCaseObserver<List<NewsDto>>) {
        coroutineScope.runWithCoroutine(observer) {
            // The stored list is handed on before the fetch, so the screen has news while the
            // request runs.
            observer.onData(running(runAsyncAwait { clubNewsDao.getClubNews(clubUuid) }))
            // The full list is saved before filtering, so items that have not started yet stay
            // stored and can pass on a later load.
            val news = runAsyncAwait(networkInfo) { clubNewsApi.getClubNews(clubUuid).also { clubNewsDao.saveClubNews(clubUuid, it) } }
            observer.onData(running(news))
        }
    }

    /**
     * An item passes when its start is null or not after now, and its end is null or not before
     * now. For example, a start in the past with a null end keeps the item. The != false test
     * turns a null let, meaning no date, into a pass.
     */
    private fun running(news: List<NewsDto>): List<NewsDto> {
        val now = systemUtils.currentTime()
        return news.filter { item ->
            item.start?.let { ISO8601DateFormatter.parse(it).time <= now } != false &&
                item.end?.let { ISO8601DateFormatter.parse(it).time >= now } != false
        }
    }
}
