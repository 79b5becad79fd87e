/*
 * Builds RewardsEarnRulesUseCase objects for Dagger from five stored providers. The constructor or
 * create keeps the providers. Each get() call resolves the scope, DAO, API and credentials
 * providers at that moment. It then passes those values to newInstance together with the
 * NetworkInfo provider, which it does not resolve, and newInstance calls the use case constructor.
 * Because network info stays a Provider, the use case reads it when it needs it rather than
 * receiving one value fixed at build time.
 */
package com.tortevo.mobile.rewards.earn_rules.usecase;

import android.net.NetworkInfo;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.rewards.client.RewardsApi;
import com.tortevo.mobile.rewards.data.EarnRulesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RewardsEarnRulesUseCase_Factory implements Factory<RewardsEarnRulesUseCase> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<EarnRulesDao> earnRulesDaoProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<RewardsApi> rewardsApiProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  public RewardsEarnRulesUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<EarnRulesDao> earnRulesDaoProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<RewardsApi> rewardsApiProvider, Provider<UserCredentials> userCredentialsProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.earnRulesDaoProvider = earnRulesDaoProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.rewardsApiProvider = rewardsApiProvider;
    this.userCredentialsProvider = userCredentialsProvider;
  }

  @Override
  public RewardsEarnRulesUseCase get() {
    // Arguments are positional and must follow newInstance's parameter order. networkInfoProvider
    // is passed without get(), so no NetworkInfo is read while the use case is being built.
    return newInstance(coroutineScopeProvider.get(), earnRulesDaoProvider.get(), networkInfoProvider, rewardsApiProvider.get(), userCredentialsProvider.get());
  }

  public static RewardsEarnRulesUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider, Provider<EarnRulesDao> earnRulesDaoProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<RewardsApi> rewardsApiProvider,
      Provider<UserCredentials> userCredentialsProvider) {
    return new RewardsEarnRulesUseCase_Factory(coroutineScopeProvider, earnRulesDaoProvider, networkInfoProvider, rewardsApiProvider, userCredentialsProvider);
  }

  /**
   * Static, so code that already holds resolved values can build the use case without a factory
   * instance.
   */
  public static RewardsEarnRulesUseCase newInstance(CoroutineScope coroutineScope,
      EarnRulesDao earnRulesDao, Provider<NetworkInfo> networkInfoProvider, RewardsApi rewardsApi,
      UserCredentials userCredentials) {
    return new RewardsEarnRulesUseCase(coroutineScope, earnRulesDao, networkInfoProvider, rewardsApi, userCredentials);
  }
}
