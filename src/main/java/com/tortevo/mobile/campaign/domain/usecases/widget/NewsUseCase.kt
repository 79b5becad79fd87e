/*
 * Keeps a local store of news items and lets callers watch it, under the same ICampaignsUseCase
 * contract as the campaign use case. subscribeCampaigns wraps the NewsDAO's LiveData for the
 * observer. refreshCampaigns fetches news on the coroutine scope and writes it through the DAO, so
 * observers get fresh items only from that stream. Each request is keyed by the feature's news
 * provider and the current locale code.
 */
package com.tortevo.mobile.campaign.domain.usecases.widget

import android.net.NetworkInfo
import com.tortevo.mobile.campaign.data.client.NewsApi
import com.tortevo.mobile.campaign.data.storage.dao.NewsDAO
import com.tortevo.mobile.campaign.data.storage.entity.InfoContent
import com.tortevo.mobile.campaign.feature.NewsFeature
import com.tortevo.mobile.core.extensions.map
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class NewsUseCase(private val coroutineScope: CoroutineScope,
                  private val networkInfoProvider: Provider<NetworkInfo>,
                  private val dao: NewsDAO,
                  private val api: NewsApi,
                  private val feature: NewsFeature?,
                  private val localisationsUseCase: ILocalisationUseCase) : ICampaignsUseCase {

    companion object {
        const val LOAD_NEWS_CACHE_KEY = "load_news_cache_key"
    }

    override fun subscribeCampaigns(observer: UseCaseObserver<List<InfoContent>>): Subscription {
        return LiveDataSubscription(dao.newsLiveData
                .map { it }, observer)
    }

    override fun refreshCampaigns() {
        coroutineScope.runWithCoroutine {
            runAsyncAwait(networkInfoProvider, CacheStrategy(LOAD_NEWS_CACHE_KEY)) {
                // A null feature or null provider gives an empty string, so no request is made and
                // an empty list is stored.
                val newsProvider = feature?.newsProvider ?: ""
                // The locale is read inside the async block, so each refresh uses the code current
                // at that moment.
                val locale = localisationsUseCase.localeCode
                dao.replaceAllDataWith(
                        if (newsProvider.isNotEmpty()) {
                            api.getCurrentNews(newsProvider, locale)

                        } else {
                            emptyList()
                        })
            }
        }
    }
}
