/*
 * Supplies ClubNewsUseCase instances through Dagger's Factory interface from a coroutine scope,
 * the club news API, network info, the club news DAO and system utilities. get resolves the
 * providers and passes them to newInstance, which invokes the constructor. create is the static
 * way to build the factory itself.
 */
package com.tortevo.mobile.club_news.usecase;

import android.net.NetworkInfo;

import com.tortevo.mobile.club_news.client.ClubNewsApi;
import com.tortevo.mobile.club_news.dao.ClubNewsDao;
import com.tortevo.mobile.core.util.ISystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ClubNewsUseCase_Factory implements Factory<ClubNewsUseCase> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ClubNewsApi> clubNewsApiProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<ClubNewsDao> clubNewsDaoProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  public ClubNewsUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ClubNewsApi> clubNewsApiProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<ClubNewsDao> clubNewsDaoProvider, Provider<ISystemUtils> systemUtilsProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.clubNewsApiProvider = clubNewsApiProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.clubNewsDaoProvider = clubNewsDaoProvider;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  @Override
  public ClubNewsUseCase get() {
    // The NetworkInfo provider goes through unresolved as the third argument, while the other four
    // are resolved on every get. Whether two use cases share those dependencies therefore depends
    // on how the providers are scoped.
    return newInstance(coroutineScopeProvider.get(), clubNewsApiProvider.get(), networkInfoProvider, clubNewsDaoProvider.get(), systemUtilsProvider.get());
  }

  public static ClubNewsUseCase_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ClubNewsApi> clubNewsApiProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<ClubNewsDao> clubNewsDaoProvider, Provider<ISystemUtils> systemUtilsProvider) {
    return new ClubNewsUseCase_Factory(coroutineScopeProvider, clubNewsApiProvider, networkInfoProvider, clubNewsDaoProvider, systemUtilsProvider);
  }

  public static ClubNewsUseCase newInstance(CoroutineScope coroutineScope, ClubNewsApi clubNewsApi,
      Provider<NetworkInfo> networkInfo, ClubNewsDao clubNewsDao, ISystemUtils systemUtils) {
    return new ClubNewsUseCase(coroutineScope, clubNewsApi, networkInfo, clubNewsDao, systemUtils);
  }
}
