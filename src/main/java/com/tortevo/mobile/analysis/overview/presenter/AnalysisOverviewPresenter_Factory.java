/*
 * Builds AnalysisOverviewPresenter objects for dependency injection from fourteen providers. The
 * constructor and create() only store the providers. get() resolves thirteen of them and forwards
 * the user-profile provider unresolved to newInstance(), which calls the presenter constructor.
 * Nothing is cached, so every get() call yields a separate presenter. Any failure in building a
 * dependency therefore surfaces at get() time, not when the factory is wired. Callers that already
 * hold the dependencies can use newInstance() and bypass the providers.
 */
package com.tortevo.mobile.analysis.overview.presenter;

import android.content.Context;

import com.tortevo.mobile.analysis.feature.IAnalysisFeature;
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase;
import com.tortevo.mobile.analysis.overview.adapter.AnalysisOverviewAdapter;
import com.tortevo.mobile.analysis.overview.adapter.RecyclerViewAnalysisOverviewAdapter;
import com.tortevo.mobile.analysis.overview.navigation.IAnalysisOverviewNavigation;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.utils.ILayoutToJpegUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisOverviewPresenter_Factory implements Factory<AnalysisOverviewPresenter> {
  private final Provider<IAnalysisOverviewNavigation> navigationProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  private final Provider<IBioAgeUseCase> useCaseProvider;

  private final Provider<AnalysisOverviewAdapter> adapterProvider;

  private final Provider<RecyclerViewAnalysisOverviewAdapter> recyclerViewAdapterProvider;

  private final Provider<ILayoutToJpegUseCase> layoutToJpegUseCaseProvider;

  /**
   * Resolved on every get() call like the other dependencies; the binding decides which Context
   * the presenter receives.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IAnalysisFeature> featureProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  /**
   * The only String-typed preference among the dependencies, so its position in the argument lists
   * is checked by type.
   */
  private final Provider<IPreference<String>> lastShownOverviewAssistantQuoteIdPreferenceProvider;

  /**
   * This provider and the next share the type Provider<IPreference<Boolean>>, so the compiler
   * cannot catch them being swapped. Their relative order in the constructor, create() and
   * newInstance() is the only thing keeping them apart.
   */
  private final Provider<IPreference<Boolean>> shouldShowIntroScreenProvider;

  /**
   * Must stay directly after shouldShowIntroScreenProvider in every parameter list and call.
   * Swapping the two would compile and silently hand the presenter the wrong preference.
   */
  private final Provider<IPreference<Boolean>> shouldShowIntroScreenWithDefaultDOBProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * This provider is kept as a Provider all the way into the presenter, so the profile is read
   * when the presenter asks rather than when the factory builds it.
   */
  private final Provider<UserProfile> userProfileProvider;

  /**
   * Only assigns fields and calls no provider, so constructing the factory is cheap and does no
   * dependency work.
   */
  public AnalysisOverviewPresenter_Factory(
      Provider<IAnalysisOverviewNavigation> navigationProvider,
      Provider<NetworkingErrorView> errorViewProvider, Provider<IBioAgeUseCase> useCaseProvider,
      Provider<AnalysisOverviewAdapter> adapterProvider,
      Provider<RecyclerViewAnalysisOverviewAdapter> recyclerViewAdapterProvider,
      Provider<ILayoutToJpegUseCase> layoutToJpegUseCaseProvider, Provider<Context> contextProvider,
      Provider<IAnalysisFeature> featureProvider, Provider<IBrandConfig> brandConfigProvider,
      Provider<IPreference<String>> lastShownOverviewAssistantQuoteIdPreferenceProvider,
      Provider<IPreference<Boolean>> shouldShowIntroScreenProvider,
      Provider<IPreference<Boolean>> shouldShowIntroScreenWithDefaultDOBProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserProfile> userProfileProvider) {
    this.navigationProvider = navigationProvider;
    this.errorViewProvider = errorViewProvider;
    this.useCaseProvider = useCaseProvider;
    this.adapterProvider = adapterProvider;
    this.recyclerViewAdapterProvider = recyclerViewAdapterProvider;
    this.layoutToJpegUseCaseProvider = layoutToJpegUseCaseProvider;
    this.contextProvider = contextProvider;
    this.featureProvider = featureProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.lastShownOverviewAssistantQuoteIdPreferenceProvider = lastShownOverviewAssistantQuoteIdPreferenceProvider;
    this.shouldShowIntroScreenProvider = shouldShowIntroScreenProvider;
    this.shouldShowIntroScreenWithDefaultDOBProvider = shouldShowIntroScreenWithDefaultDOBProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public AnalysisOverviewPresenter get() {
    // Resolves the thirteen providers in field order, with one get() call each, and passes
    // userProfileProvider itself as the fourteenth argument. A provider that throws aborts the
    // whole construction, and no partial presenter is returned.
    return newInstance(navigationProvider.get(), errorViewProvider.get(), useCaseProvider.get(), adapterProvider.get(), recyclerViewAdapterProvider.get(), layoutToJpegUseCaseProvider.get(), contextProvider.get(), featureProvider.get(), brandConfigProvider.get(), lastShownOverviewAssistantQuoteIdPreferenceProvider.get(), shouldShowIntroScreenProvider.get(), shouldShowIntroScreenWithDefaultDOBProvider.get(), analyticsTrackerProvider.get(), userProfileProvider);
  }

  /**
   * Static equivalent of the constructor with the same fourteen parameters in the same order,
   * including the two Boolean preferences.
   */
  public static AnalysisOverviewPresenter_Factory create(
      Provider<IAnalysisOverviewNavigation> navigationProvider,
      Provider<NetworkingErrorView> errorViewProvider, Provider<IBioAgeUseCase> useCaseProvider,
      Provider<AnalysisOverviewAdapter> adapterProvider,
      Provider<RecyclerViewAnalysisOverviewAdapter> recyclerViewAdapterProvider,
      Provider<ILayoutToJpegUseCase> layoutToJpegUseCaseProvider, Provider<Context> contextProvider,
      Provider<IAnalysisFeature> featureProvider, Provider<IBrandConfig> brandConfigProvider,
      Provider<IPreference<String>> lastShownOverviewAssistantQuoteIdPreferenceProvider,
      Provider<IPreference<Boolean>> shouldShowIntroScreenProvider,
      Provider<IPreference<Boolean>> shouldShowIntroScreenWithDefaultDOBProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserProfile> userProfileProvider) {
    return new AnalysisOverviewPresenter_Factory(navigationProvider, errorViewProvider, useCaseProvider, adapterProvider, recyclerViewAdapterProvider, layoutToJpegUseCaseProvider, contextProvider, featureProvider, brandConfigProvider, lastShownOverviewAssistantQuoteIdPreferenceProvider, shouldShowIntroScreenProvider, shouldShowIntroScreenWithDefaultDOBProvider, analyticsTrackerProvider, userProfileProvider);
  }

  /**
   * Every argument except the last is an already built object; userProfileProvider stays a
   * Provider so that the presenter can query it later. Arguments are passed through unchecked in
   * the same order.
   */
  public static AnalysisOverviewPresenter newInstance(IAnalysisOverviewNavigation navigation,
      NetworkingErrorView errorView, IBioAgeUseCase useCase, AnalysisOverviewAdapter adapter,
      RecyclerViewAnalysisOverviewAdapter recyclerViewAdapter,
      ILayoutToJpegUseCase layoutToJpegUseCase, Context context, IAnalysisFeature feature,
      IBrandConfig brandConfig,
      IPreference<String> lastShownOverviewAssistantQuoteIdPreference,
      IPreference<Boolean> shouldShowIntroScreen,
      IPreference<Boolean> shouldShowIntroScreenWithDefaultDOB, AnalyticsTracker analyticsTracker,
      Provider<UserProfile> userProfileProvider) {
    return new AnalysisOverviewPresenter(navigation, errorView, useCase, adapter, recyclerViewAdapter, layoutToJpegUseCase, context, feature, brandConfig, lastShownOverviewAssistantQuoteIdPreference, shouldShowIntroScreen, shouldShowIntroScreenWithDefaultDOB, analyticsTracker, userProfileProvider);
  }
}
