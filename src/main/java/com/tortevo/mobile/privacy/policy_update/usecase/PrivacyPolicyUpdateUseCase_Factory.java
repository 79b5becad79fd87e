/*
 * Builds PrivacyPolicyUpdateUseCase instances for Dagger from seven providers. create stores them,
 * and get resolves six and passes them with the unresolved network info provider to newInstance.
 * newInstance calls the constructor in the same order. Here network info sits second, after the
 * privacy config API, and Android Context is resolved like any other dependency, so each use case
 * gets whatever Context that binding yields at the time get runs.
 */
package com.tortevo.mobile.privacy.policy_update.usecase;

import android.content.Context;
import android.net.NetworkInfo;

import com.tortevo.mobile.core.model.features.PrivacyUpdateFeature;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.privacy.locked.client.PrivacyConfigApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PrivacyPolicyUpdateUseCase_Factory implements Factory<PrivacyPolicyUpdateUseCase> {
  private final Provider<PrivacyConfigApi> privacyConfigApiProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Supplies the privacy update feature object handed to the use case, resolved once per get call.
   */
  private final Provider<PrivacyUpdateFeature> featureProvider;

  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  /**
   * Resolved in get like the others, so the Context held by a use case is the one its provider
   * returned when that use case was built.
   */
  private final Provider<Context> contextProvider;

  public PrivacyPolicyUpdateUseCase_Factory(Provider<PrivacyConfigApi> privacyConfigApiProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PrivacyUpdateFeature> featureProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider,
      Provider<IBrandConfig> brandConfigProvider, Provider<Context> contextProvider) {
    this.privacyConfigApiProvider = privacyConfigApiProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.featureProvider = featureProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrivacyPolicyUpdateUseCase get() {
    return newInstance(privacyConfigApiProvider.get(), networkInfoProvider, coroutineScopeProvider.get(), featureProvider.get(), featuresRepositoryProvider.get(), brandConfigProvider.get(), contextProvider.get());
  }

  /**
   * Pure wiring: builds the factory around the providers without resolving any of them.
   */
  public static PrivacyPolicyUpdateUseCase_Factory create(
      Provider<PrivacyConfigApi> privacyConfigApiProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PrivacyUpdateFeature> featureProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider,
      Provider<IBrandConfig> brandConfigProvider, Provider<Context> contextProvider) {
    return new PrivacyPolicyUpdateUseCase_Factory(privacyConfigApiProvider, networkInfoProvider, coroutineScopeProvider, featureProvider, featuresRepositoryProvider, brandConfigProvider, contextProvider);
  }

  /**
   * Direct constructor bridge. The seven parameters must stay in this order, with network info as
   * a Provider in second place, to line up with the use case constructor.
   */
  public static PrivacyPolicyUpdateUseCase newInstance(PrivacyConfigApi privacyConfigApi,
      Provider<NetworkInfo> networkInfoProvider, CoroutineScope coroutineScope,
      PrivacyUpdateFeature feature, IFeaturesRepository featuresRepository,
      IBrandConfig brandConfig, Context context) {
    return new PrivacyPolicyUpdateUseCase(privacyConfigApi, networkInfoProvider, coroutineScope, feature, featuresRepository, brandConfig, context);
  }
}
