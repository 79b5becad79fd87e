/*
 * Builds RewardsHistoryListUseCase objects for Dagger from providers for the coroutine scope,
 * network info, rewards API, history DAO and user credentials. The constructor or create only
 * stores the providers. Each get() call asks every provider except network info for a value on
 * that call, then calls newInstance, which passes everything to the use case constructor. The
 * NetworkInfo provider itself is handed over, so the use case decides when to read network state.
 */
package com.tortevo.mobile.rewards.history.fragment.usecase;

import android.net.NetworkInfo;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.rewards.client.RewardsApi;
import com.tortevo.mobile.rewards.data.RewardHistoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RewardsHistoryListUseCase_Factory implements Factory<RewardsHistoryListUseCase> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<RewardsApi> rewardsApiProvider;

  private final Provider<RewardHistoryDao> rewardHistoryDaoProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  public RewardsHistoryListUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<RewardsApi> rewardsApiProvider,
      Provider<RewardHistoryDao> rewardHistoryDaoProvider,
      Provider<UserCredentials> userCredentialsProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.rewardsApiProvider = rewardsApiProvider;
    this.rewardHistoryDaoProvider = rewardHistoryDaoProvider;
    this.userCredentialsProvider = userCredentialsProvider;
  }

  @Override
  public RewardsHistoryListUseCase get() {
    // The order here must match newInstance's parameters: scope, network provider, API, DAO,
    // credentials. A swap between two arguments of the same type would still compile, so keep this
    // order when the constructor changes.
    return newInstance(coroutineScopeProvider.get(), networkInfoProvider, rewardsApiProvider.get(), rewardHistoryDaoProvider.get(), userCredentialsProvider.get());
  }

  public static RewardsHistoryListUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<RewardsApi> rewardsApiProvider,
      Provider<RewardHistoryDao> rewardHistoryDaoProvider,
      Provider<UserCredentials> userCredentialsProvider) {
    return new RewardsHistoryListUseCase_Factory(coroutineScopeProvider, networkInfoProvider, rewardsApiProvider, rewardHistoryDaoProvider, userCredentialsProvider);
  }

  /**
   * Static, so callers holding resolved dependencies can build the use case without creating a
   * factory.
   */
  public static RewardsHistoryListUseCase newInstance(CoroutineScope coroutineScope,
      Provider<NetworkInfo> networkInfoProvider, RewardsApi rewardsApi,
      RewardHistoryDao rewardHistoryDao, UserCredentials userCredentials) {
    return new RewardsHistoryListUseCase(coroutineScope, networkInfoProvider, rewardsApi, rewardHistoryDao, userCredentials);
  }
}
