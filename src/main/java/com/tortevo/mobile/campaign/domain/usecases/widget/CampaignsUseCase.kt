/*
 * Keeps a local store of campaign content and lets callers watch it. subscribeCampaigns wraps the
 * DAO's LiveData in a LiveDataSubscription. refreshCampaigns fetches from CampaignApi on the
 * coroutine scope and writes the result back through the DAO. Observers therefore see refreshed
 * data only through that LiveData, not through a return value. The feature's provider string and
 * the user's guest status decide which API call runs.
 */
package com.tortevo.mobile.campaign.domain.usecases.widget

import android.net.NetworkInfo
import com.tortevo.mobile.campaign.data.client.CampaignApi
import com.tortevo.mobile.campaign.data.storage.dao.CampaignDAO
import com.tortevo.mobile.campaign.data.storage.entity.InfoContent
import com.tortevo.mobile.campaign.feature.CampaignFeature
import com.tortevo.mobile.core.extensions.map
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class CampaignsUseCase(private val coroutineScope: CoroutineScope,
                       private val networkInfoProvider: Provider<NetworkInfo>,
                       private val campaignDAO: CampaignDAO,
                       private val campaignsApi: CampaignApi,
                       private val campaignFeature: CampaignFeature?,
                       private val credentialsProvider: Provider<UserCredentials>) : ICampaignsUseCase {

    companion object {
        const val LOAD_CAMPAIGNS_CACHE_KEY = "load_campaigns_cache_key"
    }

    override fun subscribeCampaigns(observer: UseCaseObserver<List<InfoContent>>): Subscription {
        return LiveDataSubscription(campaignDAO.campaignsLiveData
            .map { it }, observer)
    }

    override fun refreshCampaigns() {
        coroutineScope.runWithCoroutine {
            runAsyncAwait(networkInfoProvider, CacheStrategy(LOAD_CAMPAIGNS_CACHE_KEY)) {
                // A null feature and a null provider both become an empty string. That skips both
                // API calls and hands an empty list to replaceAllDataWith.
                val campaignProvider = campaignFeature?.campaignProvider ?: ""
                // Guests and missing credentials get the default campaigns
                campaignDAO.replaceAllDataWith(
                        if (campaignProvider.isNotEmpty() && credentialsProvider.get()?.isGuestUser != false) {
                            // This branch is taken when credentials are null or isGuestUser is
                            // true or null. Only an explicit false falls through to the current
                            // campaigns.
                            campaignsApi.getDefaultCampaigns(campaignProvider)

                        } else if (campaignProvider.isNotEmpty()) {
                            campaignsApi.getCurrentCampaigns(campaignProvider)
                        } else {
                            emptyList()
                        })
            }
        }
    }
}
