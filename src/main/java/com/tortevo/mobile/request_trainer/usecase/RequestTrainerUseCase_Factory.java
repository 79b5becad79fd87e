/*
 * Dagger factory that builds RequestTrainerUseCase instances from five injected providers. get()
 * resolves the feature, API, coroutine scope and context on each call. It hands over the
 * NetworkInfo provider itself rather than a resolved NetworkInfo. create() only wraps the
 * providers into a factory, and newInstance() calls the constructor directly with already-resolved
 * values.
 */
package com.tortevo.mobile.request_trainer.usecase;

import android.content.Context;
import android.net.NetworkInfo;

import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.model.features.model.IRequestTrainerFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RequestTrainerUseCase_Factory implements Factory<RequestTrainerUseCase> {
  private final Provider<IRequestTrainerFeature> featureProvider;

  private final Provider<ExerciserApi> exerciserApiProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * This is the only provider passed through unresolved; the use case receives the provider, not a
   * NetworkInfo value.
   */
  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<Context> contextProvider;

  public RequestTrainerUseCase_Factory(Provider<IRequestTrainerFeature> featureProvider,
      Provider<ExerciserApi> exerciserApiProvider, Provider<CoroutineScope> scopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<Context> contextProvider) {
    this.featureProvider = featureProvider;
    this.exerciserApiProvider = exerciserApiProvider;
    this.scopeProvider = scopeProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestTrainerUseCase get() {
    // Each call builds a new use case. Whether the resolved feature, API, scope and context are
    // shared between calls depends on how those providers are scoped.
    return newInstance(featureProvider.get(), exerciserApiProvider.get(), scopeProvider.get(), networkInfoProvider, contextProvider.get());
  }

  public static RequestTrainerUseCase_Factory create(Provider<IRequestTrainerFeature> featureProvider,
      Provider<ExerciserApi> exerciserApiProvider, Provider<CoroutineScope> scopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<Context> contextProvider) {
    return new RequestTrainerUseCase_Factory(featureProvider, exerciserApiProvider, scopeProvider, networkInfoProvider, contextProvider);
  }

  /**
   * The argument order (feature, API, scope, NetworkInfo provider, context) must match the
   * RequestTrainerUseCase constructor it forwards to.
   */
  public static RequestTrainerUseCase newInstance(IRequestTrainerFeature feature,
      ExerciserApi exerciserApi, CoroutineScope scope, Provider<NetworkInfo> networkInfoProvider,
      Context context) {
    return new RequestTrainerUseCase(feature, exerciserApi, scope, networkInfoProvider, context);
  }
}
