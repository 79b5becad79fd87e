/*
 * loadNews runs NewsListLoad in a coroutine of the given scope via runWithCoroutine. It passes
 * this use case, whose dao is public, and the observer for the list.
 */
package com.tortevo.mobile.campaign.domain.usecases.list

import com.tortevo.mobile.campaign.data.storage.dao.NewsDAO
import com.tortevo.mobile.campaign.data.storage.entity.NewsDto
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope

/** The full list of the stored news. */
class NewsListUseCase(private val coroutineScope: CoroutineScope, val dao: NewsDAO) {

    fun loadNews(observer: UseCaseObserver<List<NewsDto>>) {
        coroutineScope.runWithCoroutine(observer) { NewsListLoad(this@NewsListUseCase, observer).load() }
    }
}
