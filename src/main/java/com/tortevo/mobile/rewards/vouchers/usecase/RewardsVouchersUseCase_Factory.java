/*
 * Builds RewardsVouchersUseCase objects for Dagger from providers for the coroutine scope, order
 * DAO, network info and rewards API. The providers are stored once. Each get() resolves the scope,
 * DAO and API providers on that call and passes them to newInstance in constructor order. The
 * NetworkInfo provider is passed through without being resolved, so network state is read by the
 * use case later instead of being fixed at build time.
 */
package com.tortevo.mobile.rewards.vouchers.usecase;

import android.net.NetworkInfo;

import com.tortevo.mobile.rewards.client.RewardsApi;
import com.tortevo.mobile.rewards.data.RewardOrderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RewardsVouchersUseCase_Factory implements Factory<RewardsVouchersUseCase> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<RewardOrderDao> rewardOrderDaoProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<RewardsApi> rewardsApiProvider;

  public RewardsVouchersUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RewardOrderDao> rewardOrderDaoProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<RewardsApi> rewardsApiProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.rewardOrderDaoProvider = rewardOrderDaoProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.rewardsApiProvider = rewardsApiProvider;
  }

  @Override
  public RewardsVouchersUseCase get() {
    // The order must match newInstance: scope, DAO, network provider, API.
    return newInstance(coroutineScopeProvider.get(), rewardOrderDaoProvider.get(), networkInfoProvider, rewardsApiProvider.get());
  }

  public static RewardsVouchersUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<RewardOrderDao> rewardOrderDaoProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<RewardsApi> rewardsApiProvider) {
    return new RewardsVouchersUseCase_Factory(coroutineScopeProvider, rewardOrderDaoProvider, networkInfoProvider, rewardsApiProvider);
  }

  /**
   * Static, so callers holding resolved values can build the use case without creating a factory.
   */
  public static RewardsVouchersUseCase newInstance(CoroutineScope coroutineScope,
      RewardOrderDao rewardOrderDao, Provider<NetworkInfo> networkInfoProvider,
      RewardsApi rewardsApi) {
    return new RewardsVouchersUseCase(coroutineScope, rewardOrderDao, networkInfoProvider, rewardsApi);
  }
}
