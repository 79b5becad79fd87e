/*
 * Builds CloudMessagingUseCase instances for Dagger from eight providers. get() resolves the
 * context, brand config, location use case, system data use case and companies DAO at call time,
 * but hands over the user credentials, API and network info providers themselves, so those three
 * are fetched whenever the use case asks for them. Every get() call constructs a new use case and
 * calls get() again on the five resolved providers.
 */
package com.tortevo.mobile.fcm;

import android.content.Context;
import android.net.NetworkInfo;

import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.CompaniesDao;
import com.tortevo.mobile.core.usecases.ISystemDataUseCase;
import com.tortevo.mobile.core.usecases.RxLocationUseCase;
import com.tortevo.mobile.core.util.IBrandConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloudMessagingUseCase_Factory implements Factory<CloudMessagingUseCase> {
  /**
   * Providers are only stored; none is asked for a value until get() on this factory runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<ExerciserApi> exerciserApiProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<RxLocationUseCase> rxLocationUseCaseProvider;

  private final Provider<ISystemDataUseCase> systemDataUseCaseProvider;

  private final Provider<CompaniesDao> companiesDaoProvider;

  public CloudMessagingUseCase_Factory(Provider<Context> contextProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<ExerciserApi> exerciserApiProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<RxLocationUseCase> rxLocationUseCaseProvider,
      Provider<ISystemDataUseCase> systemDataUseCaseProvider,
      Provider<CompaniesDao> companiesDaoProvider) {
    this.contextProvider = contextProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.exerciserApiProvider = exerciserApiProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.rxLocationUseCaseProvider = rxLocationUseCaseProvider;
    this.systemDataUseCaseProvider = systemDataUseCaseProvider;
    this.companiesDaoProvider = companiesDaoProvider;
  }

  @Override
  public CloudMessagingUseCase get() {
    // Three providers go through unresolved, so their get() runs inside the use case rather than
    // here, possibly more than once or not at all.
    return newInstance(
        contextProvider.get(),
        brandConfigProvider.get(),
        userCredentialsProvider,
        exerciserApiProvider,
        networkInfoProvider,
        rxLocationUseCaseProvider.get(),
        systemDataUseCaseProvider.get(),
        companiesDaoProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; it resolves none of them.
   */
  public static CloudMessagingUseCase_Factory create(Provider<Context> contextProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<ExerciserApi> exerciserApiProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<RxLocationUseCase> rxLocationUseCaseProvider,
      Provider<ISystemDataUseCase> systemDataUseCaseProvider,
      Provider<CompaniesDao> companiesDaoProvider) {
    return new CloudMessagingUseCase_Factory(contextProvider, brandConfigProvider, userCredentialsProvider, exerciserApiProvider, networkInfoProvider, rxLocationUseCaseProvider, systemDataUseCaseProvider, companiesDaoProvider);
  }

  /**
   * Also used by get(); it constructs a new object on every call and caches nothing, taking
   * already resolved values plus the three providers.
   */
  public static CloudMessagingUseCase newInstance(Context context, IBrandConfig brandConfig,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<ExerciserApi> exerciserApiProvider, Provider<NetworkInfo> networkInfoProvider,
      RxLocationUseCase rxLocationUseCase, ISystemDataUseCase systemDataUseCase,
      CompaniesDao companiesDao) {
    return new CloudMessagingUseCase(context, brandConfig, userCredentialsProvider, exerciserApiProvider, networkInfoProvider, rxLocationUseCase, systemDataUseCase, companiesDao);
  }
}
