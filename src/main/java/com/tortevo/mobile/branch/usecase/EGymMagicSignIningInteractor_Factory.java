/*
 * Builds EGymMagicSignIningInteractor objects for dependency injection from five stored providers.
 * On each get() call, four of them are resolved once. The NetworkInfo provider is forwarded
 * unresolved, so the interactor receives a way to ask for network information later instead of a
 * value captured at construction time. create() matches the constructor. newInstance() takes
 * already built dependencies and calls the interactor constructor directly.
 */
package com.tortevo.mobile.branch.usecase;

import android.net.NetworkInfo;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.record_workout.client.EgymApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EGymMagicSignIningInteractor_Factory implements Factory<EGymMagicSignIningInteractor> {
  private final Provider<EgymApi> egymApiProvider;

  private final Provider<IFeaturesUseCase> featuresUseCaseProvider;

  private final Provider<TortevoApplication> tortevoApplicationProvider;

  /**
   * Kept as a Provider through to the interactor, so each NetworkInfo lookup happens when the
   * interactor calls get(), not when this factory runs.
   */
  private final Provider<NetworkInfo> networkInfoProvider;

  /**
   * Resolved once per get() call; the interactor receives whichever CoroutineScope the binding
   * yields at that moment.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public EGymMagicSignIningInteractor_Factory(Provider<EgymApi> egymApiProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<TortevoApplication> tortevoApplicationProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.egymApiProvider = egymApiProvider;
    this.featuresUseCaseProvider = featuresUseCaseProvider;
    this.tortevoApplicationProvider = tortevoApplicationProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public EGymMagicSignIningInteractor get() {
    // Each call yields a new interactor. Four providers are called once each, in declaration
    // order, and networkInfoProvider is passed through as an object.
    return newInstance(egymApiProvider.get(), featuresUseCaseProvider.get(), tortevoApplicationProvider.get(), networkInfoProvider, coroutineScopeProvider.get());
  }

  public static EGymMagicSignIningInteractor_Factory create(Provider<EgymApi> egymApiProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<TortevoApplication> tortevoApplicationProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new EGymMagicSignIningInteractor_Factory(egymApiProvider, featuresUseCaseProvider, tortevoApplicationProvider, networkInfoProvider, coroutineScopeProvider);
  }

  /**
   * Arguments go to the interactor constructor unchanged and unchecked; the fourth one is
   * deliberately a Provider, not a NetworkInfo.
   */
  public static EGymMagicSignIningInteractor newInstance(EgymApi egymApi,
      IFeaturesUseCase featuresUseCase, TortevoApplication tortevoApplication,
      Provider<NetworkInfo> networkInfoProvider, CoroutineScope coroutineScope) {
    return new EGymMagicSignIningInteractor(egymApi, featuresUseCase, tortevoApplication, networkInfoProvider, coroutineScope);
  }
}
