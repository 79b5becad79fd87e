/*
 * Builds RewardRedeemUseCase objects for Dagger from five stored providers. The first of them
 * supplies ISystemUtils, and the rest cover the rewards API, coroutine scope, network info and
 * order DAO. On each get(), every provider except network info is resolved on that call, and the
 * values go through newInstance to the use case constructor. The NetworkInfo provider is passed on
 * unresolved, so the use case can check network state at the time it acts.
 */
package com.tortevo.mobile.rewards.redeem.use_case;

import android.net.NetworkInfo;

import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.rewards.client.RewardsApi;
import com.tortevo.mobile.rewards.data.RewardOrderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RewardRedeemUseCase_Factory implements Factory<RewardRedeemUseCase> {
  private final Provider<ISystemUtils> systemUtilsProvider;

  private final Provider<RewardsApi> rewardsApiProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<RewardOrderDao> rewardOrderDaoProvider;

  public RewardRedeemUseCase_Factory(Provider<ISystemUtils> systemUtilsProvider,
      Provider<RewardsApi> rewardsApiProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<RewardOrderDao> rewardOrderDaoProvider) {
    this.systemUtilsProvider = systemUtilsProvider;
    this.rewardsApiProvider = rewardsApiProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.rewardOrderDaoProvider = rewardOrderDaoProvider;
  }

  @Override
  public RewardRedeemUseCase get() {
    // Arguments follow newInstance's order, which starts with system utils, unlike the other use
    // case factories. networkInfoProvider is forwarded as is, without get().
    return newInstance(systemUtilsProvider.get(), rewardsApiProvider.get(), coroutineScopeProvider.get(), networkInfoProvider, rewardOrderDaoProvider.get());
  }

  public static RewardRedeemUseCase_Factory create(Provider<ISystemUtils> systemUtilsProvider,
      Provider<RewardsApi> rewardsApiProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<RewardOrderDao> rewardOrderDaoProvider) {
    return new RewardRedeemUseCase_Factory(systemUtilsProvider, rewardsApiProvider, coroutineScopeProvider, networkInfoProvider, rewardOrderDaoProvider);
  }

  /**
   * Static, so callers holding resolved values can build the use case without creating a factory.
   */
  public static RewardRedeemUseCase newInstance(ISystemUtils systemUtils, RewardsApi rewardsApi,
      CoroutineScope coroutineScope, Provider<NetworkInfo> networkInfoProvider,
      RewardOrderDao rewardOrderDao) {
    return new RewardRedeemUseCase(systemUtils, rewardsApi, coroutineScope, networkInfoProvider, rewardOrderDao);
  }
}
