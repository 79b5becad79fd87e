/*
 * Dagger factory that builds RewardClaimUseCase instances. Its inputs are a coroutine scope,
 * network info, the rewards API, the reward order DAO and an integer preference. get() resolves
 * four providers on each call and passes the NetworkInfo provider through unresolved. create()
 * only wraps the providers into a factory. newInstance() takes already-resolved values and calls
 * the constructor directly, so it works without any providers.
 */
package com.tortevo.mobile.rewards.claim.usecase;

import android.net.NetworkInfo;

import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.rewards.client.RewardsApi;
import com.tortevo.mobile.rewards.data.RewardOrderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RewardClaimUseCase_Factory implements Factory<RewardClaimUseCase> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Forwarded as a provider, so the use case gets the means to fetch NetworkInfo rather than one
   * fixed value.
   */
  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<RewardsApi> rewardsApiProvider;

  private final Provider<RewardOrderDao> rewardOrderDaoProvider;

  /**
   * Provider of the integer-valued preference that the use case receives as its rewards-points
   * preference.
   */
  private final Provider<IPreference<Integer>> rewardsPointsPreferenceProvider;

  public RewardClaimUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<RewardsApi> rewardsApiProvider,
      Provider<RewardOrderDao> rewardOrderDaoProvider,
      Provider<IPreference<Integer>> rewardsPointsPreferenceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.rewardsApiProvider = rewardsApiProvider;
    this.rewardOrderDaoProvider = rewardOrderDaoProvider;
    this.rewardsPointsPreferenceProvider = rewardsPointsPreferenceProvider;
  }

  @Override
  public RewardClaimUseCase get() {
    // A new use case is built per call. Only networkInfoProvider is passed without calling get().
    return newInstance(coroutineScopeProvider.get(), networkInfoProvider, rewardsApiProvider.get(), rewardOrderDaoProvider.get(), rewardsPointsPreferenceProvider.get());
  }

  public static RewardClaimUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<RewardsApi> rewardsApiProvider,
      Provider<RewardOrderDao> rewardOrderDaoProvider,
      Provider<IPreference<Integer>> rewardsPointsPreferenceProvider) {
    return new RewardClaimUseCase_Factory(coroutineScopeProvider, networkInfoProvider, rewardsApiProvider, rewardOrderDaoProvider, rewardsPointsPreferenceProvider);
  }

  /**
   * The parameter order (scope, NetworkInfo provider, API, DAO, preference) must match the
   * RewardClaimUseCase constructor.
   */
  public static RewardClaimUseCase newInstance(CoroutineScope coroutineScope,
      Provider<NetworkInfo> networkInfoProvider, RewardsApi rewardsApi,
      RewardOrderDao rewardOrderDao, IPreference<Integer> rewardsPointsPreference) {
    return new RewardClaimUseCase(coroutineScope, networkInfoProvider, rewardsApi, rewardOrderDao, rewardsPointsPreference);
  }
}
