/*
 * Static setters that assign BaseActivity's two lateinit fields; reading either field before it is
 * set throws at runtime.
 */
package com.tortevo.mobile.core.ui;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.delegate.StartDashboardDelegate;

/** Sets the injected fields of {@link BaseActivity}, in the form Dagger generates. */
public final class BaseActivity_MembersInjector {
  /**
   * With a private constructor there are no instances; callers use the static methods.
   */
  private BaseActivity_MembersInjector() {
  }

  public static void injectStartDashboardDelegate(BaseActivity instance,
      StartDashboardDelegate startDashboardDelegate) {
    instance.startDashboardDelegate = startDashboardDelegate;
  }

  public static void injectAnalytics(BaseActivity instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
