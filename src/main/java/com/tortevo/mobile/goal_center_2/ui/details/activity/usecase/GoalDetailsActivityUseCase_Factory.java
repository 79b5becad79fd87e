/*
 * Builds a GoalDetailsActivityUseCase from five injected providers, making a new instance on each
 * get() call. The constructor only stores the providers. get() resolves four of them and passes
 * the NetworkInfo provider through unresolved. The static create() wraps providers into a factory,
 * and newInstance() builds the use case from values the caller already holds.
 */
package com.tortevo.mobile.goal_center_2.ui.details.activity.usecase;

import android.net.NetworkInfo;

import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.goal_center_2.client.GoalsApi;
import com.tortevo.mobile.goal_center_2.data.GoalProgressHistoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GoalDetailsActivityUseCase_Factory implements Factory<GoalDetailsActivityUseCase> {
  private final Provider<GoalsApi> apiProvider;

  private final Provider<GoalProgressHistoryDao> daoProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * The use case's constructor takes Provider<NetworkInfo>, not a NetworkInfo value, so this
   * provider is never resolved here. The use case can ask for network info later instead of
   * getting one value fixed when it was built.
   */
  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  public GoalDetailsActivityUseCase_Factory(Provider<GoalsApi> apiProvider,
      Provider<GoalProgressHistoryDao> daoProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<ISystemUtils> systemUtilsProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  @Override
  public GoalDetailsActivityUseCase get() {
    // Arguments must follow newInstance's parameter order. Nothing is cached, so two calls give
    // two distinct use cases, which may still share whatever the providers return.
    return newInstance(apiProvider.get(), daoProvider.get(), coroutineScopeProvider.get(), networkInfoProvider, systemUtilsProvider.get());
  }

  public static GoalDetailsActivityUseCase_Factory create(Provider<GoalsApi> apiProvider,
      Provider<GoalProgressHistoryDao> daoProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<ISystemUtils> systemUtilsProvider) {
    return new GoalDetailsActivityUseCase_Factory(apiProvider, daoProvider, coroutineScopeProvider, networkInfoProvider, systemUtilsProvider);
  }

  public static GoalDetailsActivityUseCase newInstance(GoalsApi api, GoalProgressHistoryDao dao,
      CoroutineScope coroutineScope, Provider<NetworkInfo> networkInfo, ISystemUtils systemUtils) {
    return new GoalDetailsActivityUseCase(api, dao, coroutineScope, networkInfo, systemUtils);
  }
}
