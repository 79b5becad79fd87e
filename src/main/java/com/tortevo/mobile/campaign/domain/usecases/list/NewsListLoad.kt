/*
 * Fetches the news list from the use case's dao inside runAsyncAwait; load suspends on that call,
 * then hands the resulting list to observer.onData.
 */
package com.tortevo.mobile.campaign.domain.usecases.list

import com.tortevo.mobile.campaign.data.storage.entity.NewsDto
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait

internal class NewsListLoad(
    private val useCase: NewsListUseCase,
    private val observer: UseCaseObserver<List<NewsDto>>
) {

    suspend fun load() {
        observer.onData(
            runAsyncAwait { useCase.dao.getNews() }
        )
    }
}
