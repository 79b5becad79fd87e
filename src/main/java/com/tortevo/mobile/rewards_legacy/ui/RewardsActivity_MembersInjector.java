/*
 * Writes dependencies into a RewardsActivity that already exists, for Dagger. create or the
 * constructor stores three providers. Each injectMembers call asks every provider for a value
 * again and writes the results into the given activity. If the same activity is injected twice,
 * the providers are queried again and the earlier values are replaced.
 */
package com.tortevo.mobile.rewards_legacy.ui;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.delegate.StartDashboardDelegate;
import com.tortevo.mobile.core.ui.BaseActivity_MembersInjector;
import com.tortevo.mobile.core.util.ITortevoIntentsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a RewardsActivity that already exists. The two base class fields
 * are set through BaseActivity_MembersInjector, and only tortevoIntentsFactory is set directly
 * here.
 */
public final class RewardsActivity_MembersInjector implements MembersInjector<RewardsActivity> {
  private final Provider<StartDashboardDelegate> startDashboardDelegateProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ITortevoIntentsFactory> tortevoIntentsFactoryProvider;

  public RewardsActivity_MembersInjector(
      Provider<StartDashboardDelegate> startDashboardDelegateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ITortevoIntentsFactory> tortevoIntentsFactoryProvider) {
    this.startDashboardDelegateProvider = startDashboardDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.tortevoIntentsFactoryProvider = tortevoIntentsFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<RewardsActivity> create(
      Provider<StartDashboardDelegate> startDashboardDelegateProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ITortevoIntentsFactory> tortevoIntentsFactoryProvider) {
    return new RewardsActivity_MembersInjector(startDashboardDelegateProvider, analyticsProvider, tortevoIntentsFactoryProvider);
  }

  @Override
  public void injectMembers(RewardsActivity instance) {
    // The two base class fields are filled first, then the RewardsActivity field. Each write
    // touches a separate field, so the order only decides which provider's get() runs first.
    BaseActivity_MembersInjector.injectStartDashboardDelegate(instance, startDashboardDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectTortevoIntentsFactory(instance, tortevoIntentsFactoryProvider.get());
  }

  /**
   * Direct field write, so tortevoIntentsFactory cannot be private; a value passed here replaces
   * the one set before.
   */
  public static void injectTortevoIntentsFactory(RewardsActivity instance,
      ITortevoIntentsFactory tortevoIntentsFactory) {
    instance.tortevoIntentsFactory = tortevoIntentsFactory;
  }
}
