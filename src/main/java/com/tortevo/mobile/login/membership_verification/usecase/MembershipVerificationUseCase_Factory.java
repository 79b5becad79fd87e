/*
 * Creates MembershipVerificationUseCase instances for Dagger from four providers. get() resolves
 * the coroutine scope, application and user credentials, passes the NetworkInfo provider
 * unresolved and calls newInstance(). No result is cached.
 */
package com.tortevo.mobile.login.membership_verification.usecase;

import android.net.NetworkInfo;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MembershipVerificationUseCase_Factory implements Factory<MembershipVerificationUseCase> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<TortevoApplication> appProvider;

  /**
   * Resolved anew on every get(), so each use case receives whatever credentials the bound
   * provider returns at that time.
   */
  private final Provider<UserCredentials> userCredentialsProvider;

  public MembershipVerificationUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<TortevoApplication> appProvider,
      Provider<UserCredentials> userCredentialsProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.appProvider = appProvider;
    this.userCredentialsProvider = userCredentialsProvider;
  }

  /**
   * Network info is not read here. The provider itself goes to the use case, so any lookup of
   * network state is left to the use case.
   */
  @Override
  public MembershipVerificationUseCase get() {
    return newInstance(coroutineScopeProvider.get(), networkInfoProvider, appProvider.get(), userCredentialsProvider.get());
  }

  public static MembershipVerificationUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<TortevoApplication> appProvider,
      Provider<UserCredentials> userCredentialsProvider) {
    return new MembershipVerificationUseCase_Factory(coroutineScopeProvider, networkInfoProvider, appProvider, userCredentialsProvider);
  }

  /**
   * Builds the use case from resolved values, in the same order as the call made in get().
   */
  public static MembershipVerificationUseCase newInstance(CoroutineScope coroutineScope,
      Provider<NetworkInfo> networkInfoProvider, TortevoApplication app,
      UserCredentials userCredentials) {
    return new MembershipVerificationUseCase(coroutineScope, networkInfoProvider, app, userCredentials);
  }
}
