/*
 * Builds ChallengeListUseCase instances through Dagger's Factory interface from four providers: a
 * coroutine scope, the challenge API, network info and the challenges DAO. create wraps the
 * providers in a factory, and get resolves three of them and forwards everything to newInstance.
 * newInstance is the single call into the constructor, so code that already has the values can
 * build the use case without providers.
 */
package com.tortevo.mobile.challenges.list.usecase;

import android.net.NetworkInfo;

import com.tortevo.mobile.challenges.client.ChallengeApi;
import com.tortevo.mobile.challenges.dao.ChallengesDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ChallengeListUseCase_Factory implements Factory<ChallengeListUseCase> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ChallengeApi> challengeApiProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<ChallengesDAO> challengeDaoProvider;

  public ChallengeListUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ChallengeApi> challengeApiProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<ChallengesDAO> challengeDaoProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.challengeApiProvider = challengeApiProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.challengeDaoProvider = challengeDaoProvider;
  }

  @Override
  public ChallengeListUseCase get() {
    // Scope, API and DAO are resolved on every call, but the NetworkInfo provider is passed
    // through unresolved, so the use case receives the provider itself rather than one NetworkInfo
    // value taken here.
    return newInstance(coroutineScopeProvider.get(), challengeApiProvider.get(), networkInfoProvider, challengeDaoProvider.get());
  }

  public static ChallengeListUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ChallengeApi> challengeApiProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<ChallengesDAO> challengeDaoProvider) {
    return new ChallengeListUseCase_Factory(coroutineScopeProvider, challengeApiProvider, networkInfoProvider, challengeDaoProvider);
  }

  public static ChallengeListUseCase newInstance(CoroutineScope coroutineScope,
      ChallengeApi challengeApi, Provider<NetworkInfo> networkInfo, ChallengesDAO challengeDao) {
    return new ChallengeListUseCase(coroutineScope, challengeApi, networkInfo, challengeDao);
  }
}
