/*
 * Builds RecommendationUseCase instances for Dagger from seven providers: user credentials, a
 * localisation use case, a coroutine scope, the challenges API, a progress history DAO, network
 * info and system utilities. create wraps the providers, and get resolves them on each call and
 * forwards them to newInstance. newInstance calls the constructor with the values in one fixed
 * order.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.recommendation.usecase;

import android.net.NetworkInfo;

import com.tortevo.mobile.challenges2.client.ChallengesApi;
import com.tortevo.mobile.challenges2.storage.dao.ChallengeProgressHistoryDao;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RecommendationUseCase_Factory implements Factory<RecommendationUseCase> {
  private final Provider<UserCredentials> credentialsProvider;

  private final Provider<ILocalisationUseCase> localisationUseCaseProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ChallengesApi> apiProvider;

  private final Provider<ChallengeProgressHistoryDao> daoProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  public RecommendationUseCase_Factory(Provider<UserCredentials> credentialsProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<ChallengesApi> apiProvider,
      Provider<ChallengeProgressHistoryDao> daoProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<ISystemUtils> systemUtilsProvider) {
    this.credentialsProvider = credentialsProvider;
    this.localisationUseCaseProvider = localisationUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  @Override
  public RecommendationUseCase get() {
    // Credentials are resolved here on each get, so every new use case receives whatever
    // UserCredentials the provider returns at that moment; NetworkInfo is again passed as the
    // provider itself, the sixth argument.
    return newInstance(credentialsProvider.get(), localisationUseCaseProvider.get(), coroutineScopeProvider.get(), apiProvider.get(), daoProvider.get(), networkInfoProvider, systemUtilsProvider.get());
  }

  public static RecommendationUseCase_Factory create(
      Provider<UserCredentials> credentialsProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<ChallengesApi> apiProvider,
      Provider<ChallengeProgressHistoryDao> daoProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<ISystemUtils> systemUtilsProvider) {
    return new RecommendationUseCase_Factory(credentialsProvider, localisationUseCaseProvider, coroutineScopeProvider, apiProvider, daoProvider, networkInfoProvider, systemUtilsProvider);
  }

  public static RecommendationUseCase newInstance(UserCredentials credentials,
      ILocalisationUseCase localisationUseCase, CoroutineScope coroutineScope,
      ChallengesApi api, ChallengeProgressHistoryDao dao, Provider<NetworkInfo> networkInfo,
      ISystemUtils systemUtils) {
    // This is the constructor's argument order, which get mirrors. Changing the use case
    // constructor therefore means updating this call, get and create together.
    return new RecommendationUseCase(credentials, localisationUseCase, coroutineScope, api, dao, networkInfo, systemUtils);
  }
}
