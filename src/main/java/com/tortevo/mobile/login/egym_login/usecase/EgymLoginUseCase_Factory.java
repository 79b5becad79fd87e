/*
 * Builds EgymLoginUseCase instances for Dagger's Factory interface from seven injected providers.
 * The constructor or create() only stores the providers, and nothing is resolved until get().
 * get() pulls one value from six of the providers and passes them, together with the NetworkInfo
 * provider itself, to newInstance(), which calls the use case constructor. No instance is cached
 * here, so every get() yields a new use case.
 */
package com.tortevo.mobile.login.egym_login.usecase;

import android.content.Context;
import android.net.NetworkInfo;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EgymLoginUseCase_Factory implements Factory<EgymLoginUseCase> {
  /**
   * The providers are kept unresolved so that each dependency is looked up on every get() call
   * rather than once when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseLoginArguments> loginArgumentsProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<TortevoApplication> appProvider;

  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  public EgymLoginUseCase_Factory(Provider<Context> contextProvider,
      Provider<BaseLoginArguments> loginArgumentsProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<TortevoApplication> appProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider,
      Provider<IBrandConfig> brandConfigProvider) {
    this.contextProvider = contextProvider;
    this.loginArgumentsProvider = loginArgumentsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.appProvider = appProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.brandConfigProvider = brandConfigProvider;
  }

  /**
   * Each provider is resolved once per call, in constructor order, except networkInfoProvider.
   * That provider is passed as is, so EgymLoginUseCase decides when to read network state. Two
   * calls give two separate use cases.
   */
  @Override
  public EgymLoginUseCase get() {
    return newInstance(contextProvider.get(), loginArgumentsProvider.get(), coroutineScopeProvider.get(), networkInfoProvider, appProvider.get(), featuresRepositoryProvider.get(), brandConfigProvider.get());
  }

  public static EgymLoginUseCase_Factory create(Provider<Context> contextProvider,
      Provider<BaseLoginArguments> loginArgumentsProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<TortevoApplication> appProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider,
      Provider<IBrandConfig> brandConfigProvider) {
    return new EgymLoginUseCase_Factory(contextProvider, loginArgumentsProvider, coroutineScopeProvider, networkInfoProvider, appProvider, featuresRepositoryProvider, brandConfigProvider);
  }

  /**
   * Takes already-resolved values and calls the constructor directly. Its parameter order must
   * stay in step with the EgymLoginUseCase constructor and with the call made in get().
   */
  public static EgymLoginUseCase newInstance(Context context, BaseLoginArguments loginArguments,
      CoroutineScope coroutineScope, Provider<NetworkInfo> networkInfoProvider,
      TortevoApplication app, IFeaturesRepository featuresRepository, IBrandConfig brandConfig) {
    return new EgymLoginUseCase(context, loginArguments, coroutineScope, networkInfoProvider, app, featuresRepository, brandConfig);
  }
}
