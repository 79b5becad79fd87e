/*
 * Builds a ClassDetailsUseCase from twelve injected providers, making a new use case on each get()
 * call. Among them are a coroutine scope, an API client, several DAOs, a context, a converter,
 * network info, system utilities and two feature objects. The constructor stores the providers.
 * get() resolves eleven of them, passes the NetworkInfo provider itself, and lets newInstance()
 * call the use case's constructor. create() wraps a set of providers into a factory without
 * resolving any.
 */
package com.tortevo.mobile.groupx.details.usecase;

import android.content.Context;
import android.net.NetworkInfo;

import com.tortevo.mobile.core.model.features.IFindAClass2Feature;
import com.tortevo.mobile.core.model.features.IFindAClassFeature;
import com.tortevo.mobile.core.storage.dao.CompaniesDao;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.findaclass.dao.ClubPurchaseDao;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.groupx.storage.dao.ClassesDao;
import com.tortevo.mobile.rate_club_visit.dao.ClassForFeedbackScheduleDAO;
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedbackConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ClassDetailsUseCase_Factory implements Factory<ClassDetailsUseCase> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<GroupXApi> clientProvider;

  private final Provider<ClassesDao> classesDaoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CompaniesDao> companiesDaoProvider;

  private final Provider<ClassForFeedbackScheduleDAO> classForFeedbackDaoProvider;

  private final Provider<ClassForFeedbackConverter> classForFeedbackConverterProvider;

  /**
   * get() never resolves this provider and forwards it as is. That matches the
   * Provider<NetworkInfo> parameter of newInstance() and of the use case's constructor, so the use
   * case receives the provider rather than one NetworkInfo value.
   */
  private final Provider<NetworkInfo> networkProvider;

  private final Provider<ClubPurchaseDao> clubPurchaseDaoProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  /**
   * The two feature providers have different types. If class2Feature and classFeature were swapped
   * in get() or newInstance(), the code would fail to compile rather than silently mixing the
   * features up.
   */
  private final Provider<IFindAClass2Feature> class2FeatureProvider;

  private final Provider<IFindAClassFeature> classFeatureProvider;

  public ClassDetailsUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GroupXApi> clientProvider, Provider<ClassesDao> classesDaoProvider,
      Provider<Context> contextProvider, Provider<CompaniesDao> companiesDaoProvider,
      Provider<ClassForFeedbackScheduleDAO> classForFeedbackDaoProvider,
      Provider<ClassForFeedbackConverter> classForFeedbackConverterProvider,
      Provider<NetworkInfo> networkProvider, Provider<ClubPurchaseDao> clubPurchaseDaoProvider,
      Provider<ISystemUtils> systemUtilsProvider, Provider<IFindAClass2Feature> class2FeatureProvider,
      Provider<IFindAClassFeature> classFeatureProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.clientProvider = clientProvider;
    this.classesDaoProvider = classesDaoProvider;
    this.contextProvider = contextProvider;
    this.companiesDaoProvider = companiesDaoProvider;
    this.classForFeedbackDaoProvider = classForFeedbackDaoProvider;
    this.classForFeedbackConverterProvider = classForFeedbackConverterProvider;
    this.networkProvider = networkProvider;
    this.clubPurchaseDaoProvider = clubPurchaseDaoProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.class2FeatureProvider = class2FeatureProvider;
    this.classFeatureProvider = classFeatureProvider;
  }

  @Override
  public ClassDetailsUseCase get() {
    // Resolution runs left to right, and the eighth argument is networkProvider without .get().
    // The DAO, API and feature values are fixed when the use case is created, while network info
    // stays reachable through the provider. An exception from any resolved provider stops
    // construction before the use case exists.
    return newInstance(coroutineScopeProvider.get(), clientProvider.get(), classesDaoProvider.get(), contextProvider.get(), companiesDaoProvider.get(), classForFeedbackDaoProvider.get(), classForFeedbackConverterProvider.get(), networkProvider, clubPurchaseDaoProvider.get(), systemUtilsProvider.get(), class2FeatureProvider.get(), classFeatureProvider.get());
  }

  public static ClassDetailsUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider, Provider<GroupXApi> clientProvider,
      Provider<ClassesDao> classesDaoProvider, Provider<Context> contextProvider,
      Provider<CompaniesDao> companiesDaoProvider,
      Provider<ClassForFeedbackScheduleDAO> classForFeedbackDaoProvider,
      Provider<ClassForFeedbackConverter> classForFeedbackConverterProvider,
      Provider<NetworkInfo> networkProvider, Provider<ClubPurchaseDao> clubPurchaseDaoProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<IFindAClass2Feature> class2FeatureProvider,
      Provider<IFindAClassFeature> classFeatureProvider) {
    return new ClassDetailsUseCase_Factory(coroutineScopeProvider, clientProvider, classesDaoProvider, contextProvider, companiesDaoProvider, classForFeedbackDaoProvider, classForFeedbackConverterProvider, networkProvider, clubPurchaseDaoProvider, systemUtilsProvider, class2FeatureProvider, classFeatureProvider);
  }

  /**
   * Takes resolved values for every dependency except network info. A caller building the use case
   * directly must supply its own Provider<NetworkInfo> in place of a NetworkInfo value.
   */
  public static ClassDetailsUseCase newInstance(CoroutineScope coroutineScope, GroupXApi client,
      ClassesDao classesDao, Context context, CompaniesDao companiesDao,
      ClassForFeedbackScheduleDAO classForFeedbackDao,
      ClassForFeedbackConverter classForFeedbackConverter, Provider<NetworkInfo> networkProvider,
      ClubPurchaseDao clubPurchaseDao, ISystemUtils systemUtils,
      IFindAClass2Feature class2Feature, IFindAClassFeature classFeature) {
    return new ClassDetailsUseCase(coroutineScope, client, classesDao, context, companiesDao, classForFeedbackDao, classForFeedbackConverter, networkProvider, clubPurchaseDao, systemUtils, class2Feature, classFeature);
  }
}
