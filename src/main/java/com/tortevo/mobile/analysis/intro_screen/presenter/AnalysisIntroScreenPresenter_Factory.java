/*
 * Builds AnalysisIntroScreenPresenter objects for dependency injection. The constructor and
 * create() only store four providers, and get() turns them into a presenter through newInstance().
 * Three of the dependencies are resolved when get() runs. The user-profile provider is passed
 * through unresolved, so the presenter decides when to ask for a UserProfile. Code that already
 * holds the dependencies can call newInstance() directly and skip the providers.
 */
package com.tortevo.mobile.analysis.intro_screen.presenter;

import com.tortevo.mobile.analysis.intro_screen.adapter.IAnalysisIntroAdapter;
import com.tortevo.mobile.analysis.intro_screen.navigation.IAnalysisIntroScreenNavigation;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.preference.IPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisIntroScreenPresenter_Factory implements Factory<AnalysisIntroScreenPresenter> {
  private final Provider<IAnalysisIntroScreenNavigation> navigationProvider;

  /**
   * One IPreference<Boolean> is taken from this provider per get() call and handed to the
   * presenter, which keeps that object for its lifetime.
   */
  private final Provider<IPreference<Boolean>> shouldShowIntroScreenProvider;

  /**
   * This provider is never resolved here; it is forwarded as-is, so each presenter can read a
   * UserProfile at the moment it needs one rather than one fixed at construction.
   */
  private final Provider<UserProfile> userProfileProvider;

  private final Provider<IAnalysisIntroAdapter> dataAdapterProvider;

  public AnalysisIntroScreenPresenter_Factory(
      Provider<IAnalysisIntroScreenNavigation> navigationProvider,
      Provider<IPreference<Boolean>> shouldShowIntroScreenProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<IAnalysisIntroAdapter> dataAdapterProvider) {
    this.navigationProvider = navigationProvider;
    this.shouldShowIntroScreenProvider = shouldShowIntroScreenProvider;
    this.userProfileProvider = userProfileProvider;
    this.dataAdapterProvider = dataAdapterProvider;
  }

  @Override
  public AnalysisIntroScreenPresenter get() {
    // Each call builds a new presenter and calls get() exactly once on three of the providers.
    // Whether those dependencies are shared across presenters depends on how each binding is
    // scoped, not on this class.
    return newInstance(navigationProvider.get(), shouldShowIntroScreenProvider.get(), userProfileProvider, dataAdapterProvider.get());
  }

  public static AnalysisIntroScreenPresenter_Factory create(
      Provider<IAnalysisIntroScreenNavigation> navigationProvider,
      Provider<IPreference<Boolean>> shouldShowIntroScreenProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<IAnalysisIntroAdapter> dataAdapterProvider) {
    return new AnalysisIntroScreenPresenter_Factory(navigationProvider, shouldShowIntroScreenProvider, userProfileProvider, dataAdapterProvider);
  }

  /**
   * No null checks are made; every argument goes straight to the presenter constructor in the same
   * order.
   */
  public static AnalysisIntroScreenPresenter newInstance(IAnalysisIntroScreenNavigation navigation,
      IPreference<Boolean> shouldShowIntroScreen, Provider<UserProfile> userProfileProvider,
      IAnalysisIntroAdapter dataAdapter) {
    return new AnalysisIntroScreenPresenter(navigation, shouldShowIntroScreen, userProfileProvider, dataAdapter);
  }
}
