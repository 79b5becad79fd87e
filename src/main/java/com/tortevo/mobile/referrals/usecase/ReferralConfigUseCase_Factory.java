/*
 * Builds ReferralConfigUseCase instances for Dagger from twelve providers, the largest set in
 * these factories. get resolves eleven of them and passes them with the unresolved network info
 * provider to newInstance, which forwards all twelve to the constructor in a fixed order. Three of
 * the dependencies are IPreference values that differ only by type argument: a String for a URL,
 * referral dynamic messages and brand info. The use case also receives features, credentials,
 * static and brand config and localisation, so it draws on several shared app-wide sources at
 * once.
 */
package com.tortevo.mobile.referrals.usecase;

import android.content.Context;
import android.net.NetworkInfo;

import com.tortevo.mobile.container.load.model.BrandInfo;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.referrals.client.ReferralApi;
import com.tortevo.mobile.referrals.model.ReferralDynamicMessages;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReferralConfigUseCase_Factory implements Factory<ReferralConfigUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * The three IPreference providers differ only by type argument, String, ReferralDynamicMessages
   * and BrandInfo. Each must be bound to the preference of that type, and they are passed in this
   * order third to fifth.
   */
  private final Provider<IPreference<String>> urlPrefProvider;

  private final Provider<IPreference<ReferralDynamicMessages>> messagesPrefProvider;

  private final Provider<IPreference<BrandInfo>> brandInfoPrefProvider;

  /**
   * Feature flags reach the use case through IFeaturesUseCase, not a repository, unlike the
   * privacy policy factory.
   */
  private final Provider<IFeaturesUseCase> featuresUseCaseProvider;

  private final Provider<UserCredentials> userCredsProvider;

  private final Provider<IStaticConfig> staticConfigProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  /**
   * The field is spelled localization while its type is ILocalisationUseCase; both names refer to
   * this one dependency.
   */
  private final Provider<ILocalisationUseCase> localizationUseCaseProvider;

  /**
   * The only provider that get does not resolve. It is kept so the use case can ask for current
   * network info at the time it needs it.
   */
  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<ReferralApi> apiProvider;

  public ReferralConfigUseCase_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IPreference<String>> urlPrefProvider,
      Provider<IPreference<ReferralDynamicMessages>> messagesPrefProvider,
      Provider<IPreference<BrandInfo>> brandInfoPrefProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<UserCredentials> userCredsProvider, Provider<IStaticConfig> staticConfigProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<ILocalisationUseCase> localizationUseCaseProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<ReferralApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.urlPrefProvider = urlPrefProvider;
    this.messagesPrefProvider = messagesPrefProvider;
    this.brandInfoPrefProvider = brandInfoPrefProvider;
    this.featuresUseCaseProvider = featuresUseCaseProvider;
    this.userCredsProvider = userCredsProvider;
    this.staticConfigProvider = staticConfigProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ReferralConfigUseCase get() {
    return newInstance(contextProvider.get(), coroutineScopeProvider.get(), urlPrefProvider.get(), messagesPrefProvider.get(), brandInfoPrefProvider.get(), featuresUseCaseProvider.get(), userCredsProvider.get(), staticConfigProvider.get(), brandConfigProvider.get(), localizationUseCaseProvider.get(), networkInfoProvider, apiProvider.get());
  }

  /**
   * Only wraps the twelve providers; calling create does not resolve any dependency.
   */
  public static ReferralConfigUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IPreference<String>> urlPrefProvider,
      Provider<IPreference<ReferralDynamicMessages>> messagesPrefProvider,
      Provider<IPreference<BrandInfo>> brandInfoPrefProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<UserCredentials> userCredsProvider, Provider<IStaticConfig> staticConfigProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<ILocalisationUseCase> localizationUseCaseProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<ReferralApi> apiProvider) {
    return new ReferralConfigUseCase_Factory(contextProvider, coroutineScopeProvider, urlPrefProvider, messagesPrefProvider, brandInfoPrefProvider, featuresUseCaseProvider, userCredsProvider, staticConfigProvider, brandConfigProvider, localizationUseCaseProvider, networkInfoProvider, apiProvider);
  }

  /**
   * Builds the use case from resolved values. The twelve parameters mirror the constructor
   * exactly, and network info must still be supplied as a Provider in the eleventh position.
   */
  public static ReferralConfigUseCase newInstance(Context context,
      CoroutineScope coroutineScope, IPreference<String> urlPref,
      IPreference<ReferralDynamicMessages> messagesPref, IPreference<BrandInfo> brandInfoPref,
      IFeaturesUseCase featuresUseCase, UserCredentials userCreds, IStaticConfig staticConfig,
      IBrandConfig brandConfig, ILocalisationUseCase localizationUseCase,
      Provider<NetworkInfo> networkInfoProvider, ReferralApi api) {
    return new ReferralConfigUseCase(context, coroutineScope, urlPref, messagesPref, brandInfoPref, featuresUseCase, userCreds, staticConfig, brandConfig, localizationUseCase, networkInfoProvider, api);
  }
}
