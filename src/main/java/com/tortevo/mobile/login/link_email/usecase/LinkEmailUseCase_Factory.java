/*
 * Creates LinkEmailUseCase objects for Dagger from five providers. The providers are stored at
 * construction, through the constructor or create(). get() resolves four of them, hands the
 * NetworkInfo provider over unresolved and forwards everything to newInstance(). Nothing is
 * cached, so each get() produces a fresh use case.
 */
package com.tortevo.mobile.login.link_email.usecase;

import android.net.NetworkInfo;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.IAppLevelDataUseCase;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LinkEmailUseCase_Factory implements Factory<LinkEmailUseCase> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<TortevoApplication> appProvider;

  private final Provider<IAppLevelDataUseCase> appLevelDataUseCaseProvider;

  private final Provider<IAuthorizationUseCase> authorizationUseCaseProvider;

  public LinkEmailUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<TortevoApplication> appProvider,
      Provider<IAppLevelDataUseCase> appLevelDataUseCaseProvider,
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.appProvider = appProvider;
    this.appLevelDataUseCaseProvider = appLevelDataUseCaseProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
  }

  /**
   * Builds a new LinkEmailUseCase on each call. The scope, application, app-level data use case
   * and authorization use case are fetched from their providers at this moment, while network info
   * is left for the use case to fetch.
   */
  @Override
  public LinkEmailUseCase get() {
    return newInstance(coroutineScopeProvider.get(), networkInfoProvider, appProvider.get(), appLevelDataUseCaseProvider.get(), authorizationUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static LinkEmailUseCase_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<TortevoApplication> appProvider,
      Provider<IAppLevelDataUseCase> appLevelDataUseCaseProvider,
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider) {
    return new LinkEmailUseCase_Factory(coroutineScopeProvider, networkInfoProvider, appProvider, appLevelDataUseCaseProvider, authorizationUseCaseProvider);
  }

  /**
   * Constructs the use case from plain values, with an argument order that mirrors the
   * LinkEmailUseCase constructor.
   */
  public static LinkEmailUseCase newInstance(CoroutineScope coroutineScope,
      Provider<NetworkInfo> networkInfoProvider, TortevoApplication app,
      IAppLevelDataUseCase appLevelDataUseCase, IAuthorizationUseCase authorizationUseCase) {
    return new LinkEmailUseCase(coroutineScope, networkInfoProvider, app, appLevelDataUseCase, authorizationUseCase);
  }
}
