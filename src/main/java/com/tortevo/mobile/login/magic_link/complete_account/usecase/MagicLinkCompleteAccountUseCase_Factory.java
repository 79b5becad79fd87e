/*
 * Supplies MagicLinkCompleteAccountUseCase instances for Dagger from five stored providers. get()
 * resolves the context, coroutine scope, EgymApi and application, and passes the NetworkInfo
 * provider itself. It then delegates to newInstance(), which calls the use case constructor, so
 * each call builds a new instance.
 */
package com.tortevo.mobile.login.magic_link.complete_account.usecase;

import android.content.Context;
import android.net.NetworkInfo;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.record_workout.client.EgymApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MagicLinkCompleteAccountUseCase_Factory implements Factory<MagicLinkCompleteAccountUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Kept as a provider and forwarded unchanged; this factory never resolves it.
   */
  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<EgymApi> egymApiProvider;

  private final Provider<TortevoApplication> appProvider;

  public MagicLinkCompleteAccountUseCase_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<EgymApi> egymApiProvider, Provider<TortevoApplication> appProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.egymApiProvider = egymApiProvider;
    this.appProvider = appProvider;
  }

  /**
   * The provider lookups happen on every call. How long each dependency lives therefore depends on
   * the bound providers, not on this factory.
   */
  @Override
  public MagicLinkCompleteAccountUseCase get() {
    return newInstance(contextProvider.get(), coroutineScopeProvider.get(), networkInfoProvider, egymApiProvider.get(), appProvider.get());
  }

  /**
   * Same result as calling the constructor with these providers.
   */
  public static MagicLinkCompleteAccountUseCase_Factory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<EgymApi> egymApiProvider,
      Provider<TortevoApplication> appProvider) {
    return new MagicLinkCompleteAccountUseCase_Factory(contextProvider, coroutineScopeProvider, networkInfoProvider, egymApiProvider, appProvider);
  }

  /**
   * Direct construction path with resolved arguments, given in the same order as the use case
   * constructor.
   */
  public static MagicLinkCompleteAccountUseCase newInstance(Context context,
      CoroutineScope coroutineScope, Provider<NetworkInfo> networkInfoProvider, EgymApi egymApi,
      TortevoApplication app) {
    return new MagicLinkCompleteAccountUseCase(context, coroutineScope, networkInfoProvider, egymApi, app);
  }
}
