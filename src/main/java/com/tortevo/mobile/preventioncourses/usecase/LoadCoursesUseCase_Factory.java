/*
 * Builds LoadCoursesUseCase instances for Dagger. It stores six providers, resolves five of them
 * in get and hands them to newInstance, which forwards everything to the constructor. Network info
 * is passed on as a Provider so the use case can look it up later. The argument order starts with
 * api, dao and scope, which differs from the complete-module factory, so the two cannot be copied
 * across unchanged.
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

public final class LoadCoursesUseCase_Factory implements Factory<LoadCoursesUseCase> {
  /**
   * Fields follow the constructor order: api, dao, coroutine scope, network info, credentials and
   * system utils.
   */
  private final Provider<CoursesApi> apiProvider;

  private final Provider<CoursesDao> daoProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  public LoadCoursesUseCase_Factory(Provider<CoursesApi> apiProvider,
      Provider<CoursesDao> daoProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<UserCredentials> userCredentialsProvider,
      Provider<ISystemUtils> systemUtilsProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  @Override
  public LoadCoursesUseCase get() {
    return newInstance(apiProvider.get(), daoProvider.get(), coroutineScopeProvider.get(), networkInfoProvider, userCredentialsProvider.get(), systemUtilsProvider.get());
  }

  /**
   * Static entry point that only stores the providers; resolution waits until get.
   */
  public static LoadCoursesUseCase_Factory create(Provider<CoursesApi> apiProvider,
      Provider<CoursesDao> daoProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<UserCredentials> userCredentialsProvider,
      Provider<ISystemUtils> systemUtilsProvider) {
    return new LoadCoursesUseCase_Factory(apiProvider, daoProvider, coroutineScopeProvider, networkInfoProvider, userCredentialsProvider, systemUtilsProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies, with only network info still a
   * Provider. The order here must match both get and the LoadCoursesUseCase constructor.
   */
  public static LoadCoursesUseCase newInstance(CoursesApi api, CoursesDao dao,
      CoroutineScope coroutineScope, Provider<NetworkInfo> networkInfoProvider,
      UserCredentials userCredentials, ISystemUtils systemUtils) {
    return new LoadCoursesUseCase(api, dao, coroutineScope, networkInfoProvider, userCredentials, systemUtils);
  }
}
