/*
 * Dagger factory that builds FindAClass2ListUseCase from eight providers. get() resolves seven of
 * them on each call and passes the NetworkInfo provider itself, matching the constructor's
 * Provider parameter, so no NetworkInfo is obtained when the use case is built. Each get() returns
 * a new instance, since nothing is cached here.
 */
package com.tortevo.mobile.findaclass2.list.usecases;

import android.content.Context;
import android.net.NetworkInfo;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.CompaniesDao;
import com.tortevo.mobile.core.usecases.IRxLocationUseCase;
import com.tortevo.mobile.groupx.model.GroupXStartTimeUseCase;
import com.tortevo.mobile.groupx.storage.dao.AllowedOptionsDAO;
import com.tortevo.mobile.groupx.storage.dao.ClassesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindAClass2ListUseCase_Factory implements Factory<FindAClass2ListUseCase> {
  /**
   * Each field holds the provider for one constructor dependency, in constructor order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GroupXStartTimeUseCase> groupXStartTimeUseCaseProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<IRxLocationUseCase> rxLocationUseCaseProvider;

  private final Provider<ClassesDao> classesDaoProvider;

  private final Provider<AllowedOptionsDAO> allowedOptionsDaoProvider;

  private final Provider<CompaniesDao> companiesDaoProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public FindAClass2ListUseCase_Factory(Provider<Context> contextProvider,
      Provider<GroupXStartTimeUseCase> groupXStartTimeUseCaseProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<IRxLocationUseCase> rxLocationUseCaseProvider,
      Provider<ClassesDao> classesDaoProvider, Provider<AllowedOptionsDAO> allowedOptionsDaoProvider,
      Provider<CompaniesDao> companiesDaoProvider) {
    this.contextProvider = contextProvider;
    this.groupXStartTimeUseCaseProvider = groupXStartTimeUseCaseProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.rxLocationUseCaseProvider = rxLocationUseCaseProvider;
    this.classesDaoProvider = classesDaoProvider;
    this.allowedOptionsDaoProvider = allowedOptionsDaoProvider;
    this.companiesDaoProvider = companiesDaoProvider;
  }

  /**
   * Each call asks seven providers for a value and builds a fresh use case, handing
   * networkInfoProvider over unresolved.
   */
  @Override
  public FindAClass2ListUseCase get() {
    return newInstance(contextProvider.get(), groupXStartTimeUseCaseProvider.get(), userCredentialsProvider.get(), networkInfoProvider, rxLocationUseCaseProvider.get(), classesDaoProvider.get(), allowedOptionsDaoProvider.get(), companiesDaoProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory, equivalent to calling the
   * constructor.
   */
  public static FindAClass2ListUseCase_Factory create(Provider<Context> contextProvider,
      Provider<GroupXStartTimeUseCase> groupXStartTimeUseCaseProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<NetworkInfo> networkInfoProvider,
      Provider<IRxLocationUseCase> rxLocationUseCaseProvider,
      Provider<ClassesDao> classesDaoProvider, Provider<AllowedOptionsDAO> allowedOptionsDaoProvider,
      Provider<CompaniesDao> companiesDaoProvider) {
    return new FindAClass2ListUseCase_Factory(contextProvider, groupXStartTimeUseCaseProvider, userCredentialsProvider, networkInfoProvider, rxLocationUseCaseProvider, classesDaoProvider, allowedOptionsDaoProvider, companiesDaoProvider);
  }

  /**
   * Builds the use case directly from already resolved values, bypassing the stored providers;
   * only the NetworkInfo argument stays a Provider, because the constructor takes it that way.
   */
  public static FindAClass2ListUseCase newInstance(Context context,
      GroupXStartTimeUseCase groupXStartTimeUseCase, UserCredentials userCredentials,
      Provider<NetworkInfo> networkInfoProvider, IRxLocationUseCase rxLocationUseCase,
      ClassesDao classesDao, AllowedOptionsDAO allowedOptionsDao, CompaniesDao companiesDao) {
    return new FindAClass2ListUseCase(context, groupXStartTimeUseCase, userCredentials, networkInfoProvider, rxLocationUseCase, classesDao, allowedOptionsDao, companiesDao);
  }
}
