/*
 * Builds NewsUseCase objects for dependency injection from six stored providers. get() resolves
 * five of them once per call and passes the NetworkInfo provider itself, so the use case can
 * obtain network information when it needs it rather than at construction. create() matches the
 * constructor. newInstance() takes the resolved dependencies plus that one provider and calls the
 * NewsUseCase constructor.
 */
package com.tortevo.mobile.campaign.domain.usecases.widget;

import android.net.NetworkInfo;

import com.tortevo.mobile.campaign.data.client.NewsApi;
import com.tortevo.mobile.campaign.data.storage.dao.NewsDAO;
import com.tortevo.mobile.campaign.feature.NewsFeature;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NewsUseCase_Factory implements Factory<NewsUseCase> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Forwarded unresolved, so each NetworkInfo is produced by the binding at the time the use case
   * asks for it.
   */
  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<NewsDAO> daoProvider;

  private final Provider<NewsApi> apiProvider;

  private final Provider<NewsFeature> featureProvider;

  /**
   * Holds the localisation use case provider, resolved once per get() call like the DAO, API and
   * feature providers.
   */
  private final Provider<ILocalisationUseCase> localisationsUseCaseProvider;

  public NewsUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<NewsDAO> daoProvider,
      Provider<NewsApi> apiProvider, Provider<NewsFeature> featureProvider,
      Provider<ILocalisationUseCase> localisationsUseCaseProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.featureProvider = featureProvider;
    this.localisationsUseCaseProvider = localisationsUseCaseProvider;
  }

  @Override
  public NewsUseCase get() {
    // A new NewsUseCase is built on every call, with no caching here. Any sharing of the coroutine
    // scope, DAO or API between instances comes from how those bindings are scoped.
    return newInstance(coroutineScopeProvider.get(), networkInfoProvider, daoProvider.get(), apiProvider.get(), featureProvider.get(), localisationsUseCaseProvider.get());
  }

  public static NewsUseCase_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<NewsDAO> daoProvider,
      Provider<NewsApi> apiProvider, Provider<NewsFeature> featureProvider,
      Provider<ILocalisationUseCase> localisationsUseCaseProvider) {
    return new NewsUseCase_Factory(coroutineScopeProvider, networkInfoProvider, daoProvider, apiProvider, featureProvider, localisationsUseCaseProvider);
  }

  /**
   * Parameters follow the same order as the NewsUseCase constructor and are passed through without
   * checks; only networkInfoProvider remains a Provider.
   */
  public static NewsUseCase newInstance(CoroutineScope coroutineScope,
      Provider<NetworkInfo> networkInfoProvider, NewsDAO dao, NewsApi api, NewsFeature feature,
      ILocalisationUseCase localisationsUseCase) {
    return new NewsUseCase(coroutineScope, networkInfoProvider, dao, api, feature, localisationsUseCase);
  }
}
