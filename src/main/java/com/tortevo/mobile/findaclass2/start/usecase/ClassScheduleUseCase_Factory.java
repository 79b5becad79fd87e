/*
 * Dagger factory that builds ClassScheduleUseCase objects from seven injected providers. The
 * constructor and the static create only store the providers, and nothing is resolved until get().
 * get() reads six of the providers, passes the NetworkInfo provider through unresolved, and then
 * calls newInstance to construct the use case. Because newInstance always uses new, each get()
 * call yields a fresh instance rather than a shared one.
 */
package com.tortevo.mobile.findaclass2.start.usecase;

import android.net.NetworkInfo;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.CompaniesDao;
import com.tortevo.mobile.core.usecases.IRxLocationUseCase;
import com.tortevo.mobile.findaclass.client.ScheduleApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ClassScheduleUseCase_Factory implements Factory<ClassScheduleUseCase> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * This provider is never resolved in this class; the use case receives it as is, so any
   * NetworkInfo lookup happens inside the use case rather than when the factory builds it.
   */
  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<TortevoApplication> appProvider;

  private final Provider<ScheduleApi> scheduleApiProvider;

  private final Provider<CompaniesDao> companiesDaoProvider;

  private final Provider<IRxLocationUseCase> userLocationUseCaseProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  public ClassScheduleUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<TortevoApplication> appProvider,
      Provider<ScheduleApi> scheduleApiProvider, Provider<CompaniesDao> companiesDaoProvider,
      Provider<IRxLocationUseCase> userLocationUseCaseProvider,
      Provider<UserCredentials> userCredentialsProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.appProvider = appProvider;
    this.scheduleApiProvider = scheduleApiProvider;
    this.companiesDaoProvider = companiesDaoProvider;
    this.userLocationUseCaseProvider = userLocationUseCaseProvider;
    this.userCredentialsProvider = userCredentialsProvider;
  }

  @Override
  public ClassScheduleUseCase get() {
    // Java evaluates these arguments left to right, so the providers are resolved in parameter
    // order, and one that throws stops construction before the use case exists.
    return newInstance(coroutineScopeProvider.get(), networkInfoProvider, appProvider.get(), scheduleApiProvider.get(), companiesDaoProvider.get(), userLocationUseCaseProvider.get(), userCredentialsProvider.get());
  }

  /**
   * This static entry point performs no validation. A null provider fails only when get() calls
   * it, and a null NetworkInfo provider is never touched by this class at all.
   */
  public static ClassScheduleUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<TortevoApplication> appProvider,
      Provider<ScheduleApi> scheduleApiProvider, Provider<CompaniesDao> companiesDaoProvider,
      Provider<IRxLocationUseCase> userLocationUseCaseProvider,
      Provider<UserCredentials> userCredentialsProvider) {
    return new ClassScheduleUseCase_Factory(coroutineScopeProvider, networkInfoProvider, appProvider, scheduleApiProvider, companiesDaoProvider, userLocationUseCaseProvider, userCredentialsProvider);
  }

  /**
   * Arguments are forwarded by position, so their order must match the ClassScheduleUseCase
   * constructor exactly. The scope arrives here as backgroundScope, while the matching field is
   * called coroutineScopeProvider.
   */
  public static ClassScheduleUseCase newInstance(CoroutineScope backgroundScope,
      Provider<NetworkInfo> networkInfoProvider, TortevoApplication app, ScheduleApi scheduleApi,
      CompaniesDao companiesDao, IRxLocationUseCase userLocationUseCase,
      UserCredentials userCredentials) {
    return new ClassScheduleUseCase(backgroundScope, networkInfoProvider, app, scheduleApi, companiesDao, userLocationUseCase, userCredentials);
  }
}
