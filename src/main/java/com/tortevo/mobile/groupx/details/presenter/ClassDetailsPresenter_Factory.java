/*
 * Builds a ClassDetailsPresenter from thirteen injected providers, making a new presenter on each
 * get() call. The constructor only stores the providers, so nothing is resolved until get() runs.
 * get() resolves every provider in turn and passes the values to newInstance(), which calls the
 * presenter's constructor. create() is the static route to a factory, and newInstance() is the
 * route for callers that already hold resolved values.
 */
package com.tortevo.mobile.groupx.details.presenter;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.permissions.PermissionUseCase;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.groupx.details.adapter.ClassDetailsDataAdapter;
import com.tortevo.mobile.groupx.details.model.ClassDetailsArguments;
import com.tortevo.mobile.groupx.details.navigation.IClassDetailsNavigation;
import com.tortevo.mobile.groupx.details.plugin.ClassDetailsAnalyticsPlugin;
import com.tortevo.mobile.groupx.details.usecase.IClassCalendarUseCase;
import com.tortevo.mobile.groupx.details.usecase.IClassDetailsUseCase;
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVideoPlayerInitializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassDetailsPresenter_Factory implements Factory<ClassDetailsPresenter> {
  private final Provider<ClassDetailsArguments> argumentsProvider;

  private final Provider<IClassDetailsUseCase> useCaseProvider;

  private final Provider<IClassCalendarUseCase> classCalendarUseCaseProvider;

  private final Provider<IClassDetailsNavigation> navigationProvider;

  private final Provider<PermissionUseCase> calendarPermissionsUseCaseProvider;

  /**
   * Dagger includes type arguments in its binding keys. Only a binding for exactly
   * ActivityResultUseCase<Void, Void> satisfies this field, not one with other type arguments.
   */
  private final Provider<ActivityResultUseCase<Void, Void>> goToSettingsUseCaseProvider;

  private final Provider<Progressing> progressViewProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  private final Provider<ClassDetailsAnalyticsPlugin> analyticsPluginProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<ClassDetailsDataAdapter> adapterProvider;

  private final Provider<IVideoPlayerInitializer> videoInitializerProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  /**
   * Stores all thirteen providers without calling get() on any of them, so creating the factory
   * never builds a dependency. Any cost or exception from a provider appears only once get() runs.
   */
  public ClassDetailsPresenter_Factory(Provider<ClassDetailsArguments> argumentsProvider,
      Provider<IClassDetailsUseCase> useCaseProvider,
      Provider<IClassCalendarUseCase> classCalendarUseCaseProvider,
      Provider<IClassDetailsNavigation> navigationProvider,
      Provider<PermissionUseCase> calendarPermissionsUseCaseProvider,
      Provider<ActivityResultUseCase<Void, Void>> goToSettingsUseCaseProvider,
      Provider<Progressing> progressViewProvider, Provider<NetworkingErrorView> errorViewProvider,
      Provider<ClassDetailsAnalyticsPlugin> analyticsPluginProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<ClassDetailsDataAdapter> adapterProvider,
      Provider<IVideoPlayerInitializer> videoInitializerProvider,
      Provider<ISystemUtils> systemUtilsProvider) {
    this.argumentsProvider = argumentsProvider;
    this.useCaseProvider = useCaseProvider;
    this.classCalendarUseCaseProvider = classCalendarUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.calendarPermissionsUseCaseProvider = calendarPermissionsUseCaseProvider;
    this.goToSettingsUseCaseProvider = goToSettingsUseCaseProvider;
    this.progressViewProvider = progressViewProvider;
    this.errorViewProvider = errorViewProvider;
    this.analyticsPluginProvider = analyticsPluginProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.adapterProvider = adapterProvider;
    this.videoInitializerProvider = videoInitializerProvider;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  @Override
  public ClassDetailsPresenter get() {
    // Resolves the providers left to right in field order. If one throws, the later ones are never
    // resolved and no presenter is created. Each value fills the parameter at the same position,
    // so adding or reordering a dependency means changing the fields, the constructor, create(),
    // this call and newInstance() together.
    return newInstance(argumentsProvider.get(), useCaseProvider.get(), classCalendarUseCaseProvider.get(), navigationProvider.get(), calendarPermissionsUseCaseProvider.get(), goToSettingsUseCaseProvider.get(), progressViewProvider.get(), errorViewProvider.get(), analyticsPluginProvider.get(), userCredentialsProvider.get(), adapterProvider.get(), videoInitializerProvider.get(), systemUtilsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It resolves nothing and returns a separate factory on
   * every call, so two factories built from the same providers share those providers.
   */
  public static ClassDetailsPresenter_Factory create(
      Provider<ClassDetailsArguments> argumentsProvider,
      Provider<IClassDetailsUseCase> useCaseProvider,
      Provider<IClassCalendarUseCase> classCalendarUseCaseProvider,
      Provider<IClassDetailsNavigation> navigationProvider,
      Provider<PermissionUseCase> calendarPermissionsUseCaseProvider,
      Provider<ActivityResultUseCase<Void, Void>> goToSettingsUseCaseProvider,
      Provider<Progressing> progressViewProvider, Provider<NetworkingErrorView> errorViewProvider,
      Provider<ClassDetailsAnalyticsPlugin> analyticsPluginProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<ClassDetailsDataAdapter> adapterProvider,
      Provider<IVideoPlayerInitializer> videoInitializerProvider,
      Provider<ISystemUtils> systemUtilsProvider) {
    return new ClassDetailsPresenter_Factory(argumentsProvider, useCaseProvider, classCalendarUseCaseProvider, navigationProvider, calendarPermissionsUseCaseProvider, goToSettingsUseCaseProvider, progressViewProvider, errorViewProvider, analyticsPluginProvider, userCredentialsProvider, adapterProvider, videoInitializerProvider, systemUtilsProvider);
  }

  /**
   * Builds a presenter straight from resolved values and skips the providers entirely. get()
   * delegates here, so within this class this is the one place that calls the presenter's
   * constructor, and a change to that constructor's signature lands here first.
   */
  public static ClassDetailsPresenter newInstance(ClassDetailsArguments arguments,
      IClassDetailsUseCase useCase, IClassCalendarUseCase classCalendarUseCase,
      IClassDetailsNavigation navigation, PermissionUseCase calendarPermissionsUseCase,
      ActivityResultUseCase<Void, Void> goToSettingsUseCase, Progressing progressView,
      NetworkingErrorView errorView, ClassDetailsAnalyticsPlugin analyticsPlugin,
      UserCredentials userCredentials, ClassDetailsDataAdapter adapter,
      IVideoPlayerInitializer videoInitializer, ISystemUtils systemUtils) {
    return new ClassDetailsPresenter(arguments, useCase, classCalendarUseCase, navigation, calendarPermissionsUseCase, goToSettingsUseCase, progressView, errorView, analyticsPlugin, userCredentials, adapter, videoInitializer, systemUtils);
  }
}
