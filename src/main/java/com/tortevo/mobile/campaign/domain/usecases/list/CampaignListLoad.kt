/*
 * Fetches the campaign list from the use case's campaignDAO inside runAsyncAwait and passes
 * whatever that call returns to the observer's onData.
 */
package com.tortevo.mobile.campaign.domain.usecases.list

import com.tortevo.mobile.campaign.data.storage.entity.NewsDto
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait

internal class CampaignListLoad(
    private val useCase: CampaignListUseCase,
    private val observer: UseCaseObserver<List<NewsDto>>
) {

    suspend fun load() {
        observer.onData(
            runAsyncAwait { useCase.campaignDAO.getCampaigns() }
        )
    }
}
