/*
 * loadCampaigns runs CampaignListLoad in a coroutine of the given scope via runWithCoroutine. It
 * passes this use case, whose campaignDAO is public, and the observer that receives the list.
 */
package com.tortevo.mobile.campaign.domain.usecases.list

import com.tortevo.mobile.campaign.data.storage.dao.CampaignDAO
import com.tortevo.mobile.campaign.data.storage.entity.NewsDto
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope

/** The full list of the stored campaigns. */
class CampaignListUseCase(private val coroutineScope: CoroutineScope, val campaignDAO: CampaignDAO) {

    fun loadCampaigns(observer: UseCaseObserver<List<NewsDto>>) {
        coroutineScope.runWithCoroutine(observer) { CampaignListLoad(this@CampaignListUseCase, observer).load() }
    }
}
