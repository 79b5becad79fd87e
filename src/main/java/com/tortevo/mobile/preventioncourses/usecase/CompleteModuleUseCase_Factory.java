/*
 * Builds CompleteModuleUseCase instances for Dagger from six stored providers. create wraps the
 * providers in a factory. get resolves them and passes the results to newInstance, which calls the
 * use case constructor with the arguments in the same order. Network info is the only dependency
 * that stays a Provider, so the use case can ask for it when it needs it instead of receiving one
 * fixed value at construction.
 */
package com.tortevo.mobile.preventioncourses.usecase;

import android.net.NetworkInfo;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.preventioncourses.client.CoursesApi;
import com.tortevo.mobile.preventioncourses.storage.CoursesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CompleteModuleUseCase_Factory implements Factory<CompleteModuleUseCase> {
  /**
   * Every field holds a Provider, not a value, so nothing is resolved until get runs; whether
   * repeated calls share objects depends on how each binding behind these providers is scoped.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoursesApi> apiProvider;

  private final Provider<CoursesDao> daoProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  public CompleteModuleUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoursesApi> apiProvider, Provider<CoursesDao> daoProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<UserCredentials> userCredentialsProvider,
      Provider<ISystemUtils> systemUtilsProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  @Override
  public CompleteModuleUseCase get() {
    return newInstance(coroutineScopeProvider.get(), apiProvider.get(), daoProvider.get(), networkInfoProvider, userCredentialsProvider.get(), systemUtilsProvider.get());
  }

  /**
   * Only wraps the given providers; no provider is touched until get is called on the returned
   * factory.
   */
  public static CompleteModuleUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider, Provider<CoursesApi> apiProvider,
      Provider<CoursesDao> daoProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<ISystemUtils> systemUtilsProvider) {
    return new CompleteModuleUseCase_Factory(coroutineScopeProvider, apiProvider, daoProvider, networkInfoProvider, userCredentialsProvider, systemUtilsProvider);
  }

  /**
   * Builds the use case from ready values without going through the factory. Network info still
   * has to be supplied as a Provider, matching what the constructor takes.
   */
  public static CompleteModuleUseCase newInstance(CoroutineScope coroutineScope, CoursesApi api,
      CoursesDao dao, Provider<NetworkInfo> networkInfoProvider,
      UserCredentials userCredentials, ISystemUtils systemUtils) {
    return new CompleteModuleUseCase(coroutineScope, api, dao, networkInfoProvider, userCredentials, systemUtils);
  }
}
