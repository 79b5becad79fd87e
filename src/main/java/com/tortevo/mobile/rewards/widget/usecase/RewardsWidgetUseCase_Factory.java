/*
 * Builds RewardsWidgetUseCase objects for Dagger from providers for the coroutine scope, rewards
 * API, network info and an Integer preference holding reward points. Each get() resolves the
 * scope, API and preference providers on that call. It passes them to newInstance together with
 * the NetworkInfo provider, which it does not resolve, and newInstance calls the use case
 * constructor.
 */
package com.tortevo.mobile.rewards.widget.usecase;

import android.net.NetworkInfo;

import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.rewards.client.RewardsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RewardsWidgetUseCase_Factory implements Factory<RewardsWidgetUseCase> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<RewardsApi> rewardsApiProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  /**
   * The generic type IPreference<Integer> must match what the binding supplies.
   */
  private final Provider<IPreference<Integer>> rewardsPointsPreferenceProvider;

  public RewardsWidgetUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RewardsApi> rewardsApiProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<IPreference<Integer>> rewardsPointsPreferenceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.rewardsApiProvider = rewardsApiProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.rewardsPointsPreferenceProvider = rewardsPointsPreferenceProvider;
  }

  @Override
  public RewardsWidgetUseCase get() {
    // Arguments follow newInstance's order: scope, API, network provider, preference. Only the
    // network provider is left unresolved, so the use case reads network state when it needs it.
    return newInstance(coroutineScopeProvider.get(), rewardsApiProvider.get(), networkInfoProvider, rewardsPointsPreferenceProvider.get());
  }

  public static RewardsWidgetUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider, Provider<RewardsApi> rewardsApiProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<IPreference<Integer>> rewardsPointsPreferenceProvider) {
    return new RewardsWidgetUseCase_Factory(coroutineScopeProvider, rewardsApiProvider, networkInfoProvider, rewardsPointsPreferenceProvider);
  }

  /**
   * Static, so callers holding resolved values can build the use case without creating a factory.
   */
  public static RewardsWidgetUseCase newInstance(CoroutineScope coroutineScope,
      RewardsApi rewardsApi, Provider<NetworkInfo> networkInfoProvider,
      IPreference<Integer> rewardsPointsPreference) {
    return new RewardsWidgetUseCase(coroutineScope, rewardsApi, networkInfoProvider, rewardsPointsPreference);
  }
}
