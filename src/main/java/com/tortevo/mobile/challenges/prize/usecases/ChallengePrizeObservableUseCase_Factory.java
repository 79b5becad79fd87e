/*
 * Supplies ChallengePrizeObservableUseCase instances through Dagger's Factory interface from seven
 * providers: an Android Context, a coroutine scope, the challenge API, network info, the
 * challenges DAO and two prize storage DAOs. create stores the providers in a new factory, and get
 * resolves them and hands them to newInstance. newInstance is the one place that calls the use
 * case constructor, with the arguments in a fixed order.
 */
package com.tortevo.mobile.challenges.prize.usecases;

import android.content.Context;
import android.net.NetworkInfo;

import com.tortevo.mobile.challenges.client.ChallengeApi;
import com.tortevo.mobile.challenges.dao.ChallengePrizeLeadersStorageDAO;
import com.tortevo.mobile.challenges.dao.ChallengePrizeStorageDAO;
import com.tortevo.mobile.challenges.dao.ChallengesDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ChallengePrizeObservableUseCase_Factory implements Factory<ChallengePrizeObservableUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ChallengeApi> challengeApiProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<ChallengesDAO> challengeDaoProvider;

  /**
   * Holds the leaders storage DAO, which newInstance passes on as the participantStorageDAO
   * argument, sixth in the constructor call.
   */
  private final Provider<ChallengePrizeLeadersStorageDAO> participantStorageDAOProvider;

  private final Provider<ChallengePrizeStorageDAO> challengePrizeStorageDAOProvider;

  public ChallengePrizeObservableUseCase_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ChallengeApi> challengeApiProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<ChallengesDAO> challengeDaoProvider,
      Provider<ChallengePrizeLeadersStorageDAO> participantStorageDAOProvider,
      Provider<ChallengePrizeStorageDAO> challengePrizeStorageDAOProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.challengeApiProvider = challengeApiProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.challengeDaoProvider = challengeDaoProvider;
    this.participantStorageDAOProvider = participantStorageDAOProvider;
    this.challengePrizeStorageDAOProvider = challengePrizeStorageDAOProvider;
  }

  @Override
  public ChallengePrizeObservableUseCase get() {
    // Six of the seven providers are resolved on every call, so whether two use cases share those
    // objects depends on how each provider is scoped; the NetworkInfo provider is handed over
    // unresolved as the fourth argument.
    return newInstance(contextProvider.get(), coroutineScopeProvider.get(), challengeApiProvider.get(), networkInfoProvider, challengeDaoProvider.get(), participantStorageDAOProvider.get(), challengePrizeStorageDAOProvider.get());
  }

  public static ChallengePrizeObservableUseCase_Factory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ChallengeApi> challengeApiProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<ChallengesDAO> challengeDaoProvider,
      Provider<ChallengePrizeLeadersStorageDAO> participantStorageDAOProvider,
      Provider<ChallengePrizeStorageDAO> challengePrizeStorageDAOProvider) {
    return new ChallengePrizeObservableUseCase_Factory(contextProvider, coroutineScopeProvider, challengeApiProvider, networkInfoProvider, challengeDaoProvider, participantStorageDAOProvider, challengePrizeStorageDAOProvider);
  }

  public static ChallengePrizeObservableUseCase newInstance(Context context,
      CoroutineScope coroutineScope, ChallengeApi challengeApi,
      Provider<NetworkInfo> networkInfo, ChallengesDAO challengeDao,
      ChallengePrizeLeadersStorageDAO participantStorageDAO,
      ChallengePrizeStorageDAO challengePrizeStorageDAO) {
    // Static so that code holding ready instances rather than providers can build the use case
    // with the same argument order that get uses.
    return new ChallengePrizeObservableUseCase(context, coroutineScope, challengeApi, networkInfo, challengeDao, participantStorageDAO, challengePrizeStorageDAO);
  }
}
