/*
 * Supplies the app's dependency-injection object graph, one provider method per dependency. Each
 * dependency comes from one of four places: the application object and listener passed to the
 * constructor, an Android system service, a getInstance call, or a parameter returned unchanged
 * under the interface type it implements. Provider parameters are themselves dependencies, so one
 * concrete object such as PreferencesUserProfileRepository is requested by several methods and
 * exposed through several interfaces. Two static flags let test code change the answers of the
 * test-mode providers.
 */
package com.tortevo.mobile;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Observable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.tortevo.mobile.app_shortcuts.usecase.AppShortcutFeatureUseCase;
import com.tortevo.mobile.app_shortcuts.usecase.AppShortcutUseCase;
import com.tortevo.mobile.app_shortcuts.usecase.IAppShortcutFeatureUseCase;
import com.tortevo.mobile.app_shortcuts.usecase.IAppShortcutUseCase;
import com.tortevo.mobile.chekin.usecases.GooglePayBarcodeUseCase;
import com.tortevo.mobile.chekin.usecases.IGooglePayBarcodeUseCase;
import com.tortevo.mobile.common.usecases.DelayedTimerUseCase;
import com.tortevo.mobile.common.usecases.IDelayedTimerUseCase;
import com.tortevo.mobile.common.usecases.ITimerTaskProducer;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.ISystemConfig;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.StaticConfig;
import com.tortevo.mobile.core.SystemConfig;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.storage.repository.FeaturesRepository;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.storage.repository.IUserProfileRepository;
import com.tortevo.mobile.core.storage.repository.PreferencesUserProfileRepository;
import com.tortevo.mobile.core.storage.repository.UserProfileObserver;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.AppInfoUseCase;
import com.tortevo.mobile.core.usecases.AppStateListener;
import com.tortevo.mobile.core.usecases.AppTourUseCase;
import com.tortevo.mobile.core.usecases.BarcodeUseCase;
import com.tortevo.mobile.core.usecases.FeaturesUseCase;
import com.tortevo.mobile.core.usecases.IAppInfoUseCase;
import com.tortevo.mobile.core.usecases.IAppStateChecker;
import com.tortevo.mobile.core.usecases.IAppTourUseCase;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.util.AppVersionUseCase;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.CryptoManager;
import com.tortevo.mobile.core.util.DateTimeUseCase;
import com.tortevo.mobile.core.util.DeviceIdProvider;
import com.tortevo.mobile.core.util.IAdvertisingIdProvider;
import com.tortevo.mobile.core.util.IAppVersionUseCase;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.IDateTimeUseCase;
import com.tortevo.mobile.core.util.ITortevoIntentsFactory;
import com.tortevo.mobile.core.util.IPackageManagerExtension;
import com.tortevo.mobile.core.util.IPrivacyModularizedUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.TortevoIntentFactory;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.SystemUtils;
import com.tortevo.mobile.core.util.activity_result.AdvertisingIdProvider;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;
import com.tortevo.mobile.dashboard.content.view.StatsRendererFactory;
import com.tortevo.mobile.fcm.CloudMessagingUseCase;
import com.tortevo.mobile.fcm.ICloudMessagingUseCase;
import com.tortevo.mobile.force_update.container.client.DeepLinkApi;
import com.tortevo.mobile.force_update.container.client.DeepLinkClient;
import com.tortevo.mobile.inject.qualifiers.IsInstrumentationTest;
import com.tortevo.mobile.inject.qualifiers.IsUnitTest;
import com.tortevo.mobile.inject.scopes.ApplicationScope;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.privacy.settings.usecase.PrivacyModularizedUseCase;
import com.tortevo.mobile.register.usecases.HomeClubTimeZoneUseCase;
import com.tortevo.mobile.register.usecases.IHomeClubTimeZoneUseCase;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;
import com.tortevo.mobile.register.usecases.ISupportDataUseCase;
import com.tortevo.mobile.register.usecases.SupportDataUseCase;
import com.tortevo.mobile.service_feedback.navigation.IServiceFeedbackRouter;
import com.tortevo.mobile.service_feedback.navigation.ServiceFeedbackRouter;
import com.tortevo.mobile.service_feedback.usecase.IServiceFeedbackCampaignUseCase;
import com.tortevo.mobile.service_feedback.usecase.ServiceFeedbackCampaignUseCase;

import java.util.Timer;
import java.util.TimerTask;

public class ApplicationModule
{
	/**
	 * Package-private and false until code in this package sets it; provideIsUnitTest combines it
	 * with a check of the device fingerprint.
	 */
	static boolean unitTest;
	/**
	 * Returned as is by provideIsInstrumentationTest with no other check, so it stays false unless
	 * test code in this package sets it.
	 */
	static boolean instrumentationTest;

    /**
     * The application object fills several roles below: TortevoApplication, Context and
     * IAuthorizationUseCase, plus the source of the PackageManager and the TasksExecutor.
     */
    private TortevoApplication tortevoApplication;
    /**
     * Kept only to be returned as the IAppStateChecker binding.
     */
    private AppStateListener appStateListener;

    public ApplicationModule(TortevoApplication app, AppStateListener listener) {
        tortevoApplication = app;
        appStateListener = listener;
    }

    @IsUnitTest
    protected boolean provideIsUnitTest() {
        // True if the static flag is set or the process runs under Robolectric, which reports its
        // build fingerprint as the literal used here. Because equals is called on the literal, a
        // null Build.FINGERPRINT gives false instead of throwing.
        return unitTest || "robolectric".equals(Build.FINGERPRINT);
    }

	@IsInstrumentationTest
	protected boolean provideIsInstrumentationTest() {
		return instrumentationTest;
	}

	protected TortevoApplication provideTortevoApplication() {
		return tortevoApplication;
	}
	
	protected EventBusManager provideEventBusManager() {
		return EventBusManager.getInstance();
	}

    protected Context provideContext() {
        return tortevoApplication;
    }

	protected PackageManager packageManager() {
		return tortevoApplication.getPackageManager();
	}

    /**
     * Hands back the executor the application already owns, whereas provideTasksExecutorNew builds
     * a separate TasksObservable around the same application.
     */
    protected TasksExecutor provideTasksExecutor() {
        return tortevoApplication.getTasksExecutor();
    }

	@ApplicationScope
	protected TasksObservable provideTasksExecutorNew() {
		return new TasksObservable(tortevoApplication);
	}

	/**
	 * The application object itself implements IAuthorizationUseCase, so authorization calls go
	 * straight to it.
	 */
	protected IAuthorizationUseCase provideAuthorizationUseCase() {
		return tortevoApplication;
	}

	/**
	 * Reads resources from the injected Context parameter rather than the field, so they follow
	 * whatever Context binding is supplied.
	 */
	protected Resources provideResource(Context context) {
		return context.getResources();
	}

	@ApplicationScope
	protected TelephonyManager provideTelephonyManager(Context context) {
		// getSystemService returns Object, hence the cast to the manager type that this service
		// name maps to.
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	@ApplicationScope
	protected ContentResolver provideContentResolver(Context context) {
		return context.getContentResolver();
	}

	protected TortevoStatsTracker provideTortevoStatsTracker(Context context) {
		return TortevoStatsTracker.getInstance(context);
	}

	protected ILocalisationUseCase provideLocalisationUseCase() {
		return LocalisationManager.getInstance();
	}

	protected NetworkInfo networkInfo(Context context) {
		ConnectivityManager cm =
				(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);


		// getActiveNetworkInfo returns null when no network is active, so consumers must handle
		// null. The value is read once per provision and does not track later connectivity
		// changes.
		return cm.getActiveNetworkInfo();
	}

	/**
	 * Carries no scope annotation, so each provision gets a new Timer. Each java.util.Timer runs
	 * its own background thread until it is cancelled.
	 */
	protected Timer timer() {
		return new Timer();
	}

	protected ITimerTaskProducer timerTaskProducer() {
		// Wraps a plain Runnable in a fresh TimerTask on every call. A fresh task is needed
		// because a TimerTask can be scheduled only once; scheduling the same instance again
		// throws IllegalStateException.
		return runnable -> new TimerTask() {
			@Override
			public void run() {
				runnable.run();
			}
		};
	}

	@ApplicationScope
	protected StatsRendererFactory statsRendererFactory() {
		return new StatsRendererFactory();
	}

	@ApplicationScope
	protected IAppStateChecker appStateChecker() {
		return appStateListener;
	}

	/**
	 * Receives the injected Context, which the Context binding above resolves to the application
	 * object, not to an activity.
	 */
	@ApplicationScope
	protected ShadowActivityResult provideRxActivityResult(Context context) {
		return new ShadowActivityResult(context);
	}

	@ApplicationScope
	protected PreferencesUserProfileRepository profileUseCase(Context context) {
		// Built from what PreferenceUtils.getProfilePreferences returns for the context. This one
		// repository object is then exposed unchanged as IUserProfileModularizedRepository,
		// IUserProfileRepository and Observable<UserProfileObserver> by the methods below.
		return new PreferencesUserProfileRepository(PreferenceUtils.getProfilePreferences(context));
	}

	@ApplicationScope
	protected IUserProfileModularizedRepository profileModularUseCase(PreferencesUserProfileRepository useCase) {
		// Returns its parameter unchanged under the interface type, like every binding method from
		// here to the end. Changing which concrete class backs an interface therefore means
		// changing only that method's parameter type.
		return useCase;
	}

	@ApplicationScope
	protected LocalisationManager localisationManager() {
		// Calls the same getInstance as provideLocalisationUseCase, so both bindings hand out
		// whatever object that method returns.
		return LocalisationManager.getInstance();
	}

	@ApplicationScope
	protected CryptoManager provideCryptoManager(DeviceIdProvider deviceIdProvider) {
		// The DeviceIdProvider is the CryptoManager's only constructor argument, so it must be
		// resolvable wherever CryptoManager is injected.
		return new CryptoManager(deviceIdProvider);
	}

	protected IServiceFeedbackRouter provideServiceFeedbackRouter() {
		// Constructs a new router on each provision instead of taking it as a parameter, and
		// carries no scope annotation.
		return new ServiceFeedbackRouter();
	}

	protected IDelayedTimerUseCase delayedTimerUseCase(DelayedTimerUseCase delayedTimerUseCase) {
		return delayedTimerUseCase;
	}

	@ApplicationScope
	protected IFeaturesRepository featuresRepository(FeaturesRepository repository) {
		return repository;
	}

	@ApplicationScope
	protected IUserProfileRepository userProfileRepository(PreferencesUserProfileRepository useCase) {
		return useCase;
	}

	@ApplicationScope
	protected Observable<UserProfileObserver> profileObservable(PreferencesUserProfileRepository useCase) {
		// android.database.Observable lets observers register on the same object that stores the
		// profile, so listeners and profile writers act on one repository.
		return useCase;
	}

	@ApplicationScope
	protected IAdvertisingIdProvider provideAdvertisingIdProvider(AdvertisingIdProvider advertisingIdProvider) {
		return advertisingIdProvider;
	}

	@ApplicationScope
	protected IAppInfoUseCase provideAppInfoUseCase(AppInfoUseCase appInfoUseCase) {
		return appInfoUseCase;
	}

	protected IAppTourUseCase provideAppTourUseCase(AppTourUseCase appTourUseCase) {
		return appTourUseCase;
	}

	@ApplicationScope
	protected IAppVersionUseCase provideAppVersionUseCase(AppVersionUseCase appVersionUseCase) {
		return appVersionUseCase;
	}

	protected IBarcodeUseCase provideBarcodeUseCase(BarcodeUseCase barcodeUseCase) {
		return barcodeUseCase;
	}

	protected IBrandConfig provideBrandConfig(BrandConfig brandConfig) {
		return brandConfig;
	}

	@ApplicationScope
	protected ICloudMessagingUseCase provideCloudMessagingUseCase(CloudMessagingUseCase cloudMessagingUseCase) {
		return cloudMessagingUseCase;
	}

	protected IDateTimeUseCase provideDateTimeUseCase(DateTimeUseCase dateTimeUseCase) {
		return dateTimeUseCase;
	}

	protected IFeaturesUseCase provideFeaturesUseCase(FeaturesUseCase featuresUseCase) {
		return featuresUseCase;
	}

	protected IGooglePayBarcodeUseCase provideGooglePayBarcodeUseCase(GooglePayBarcodeUseCase googlePayBarcodeUseCase) {
		return googlePayBarcodeUseCase;
	}

	protected IHomeClubTimeZoneUseCase provideHomeClubTimeZoneUseCase(HomeClubTimeZoneUseCase homeClubTimeZoneUseCase) {
		return homeClubTimeZoneUseCase;
	}

	@ApplicationScope
	protected DeepLinkApi provideMigrationToContainerApi(DeepLinkClient deepLinkClient) {
		// Exposes DeepLinkClient under the DeepLinkApi interface; the method's name matches
		// neither type.
		return deepLinkClient;
	}

	protected ITortevoIntentsFactory provideTortevoIntentsFactory(TortevoIntentFactory tortevoIntentFactory) {
		return tortevoIntentFactory;
	}

	@ApplicationScope
	protected IPackageManagerExtension providePackageManagerExtension(PackageManagerExtension packageManagerExtension) {
		return packageManagerExtension;
	}

	protected IPrivacyModularizedUseCase providePrivacyModularizedUseCase(PrivacyModularizedUseCase privacyModularizedUseCase) {
		return privacyModularizedUseCase;
	}

	protected IServiceFeedbackCampaignUseCase provideServiceFeedbackCampaignUseCase(ServiceFeedbackCampaignUseCase serviceFeedbackCampaignUseCase) {
		return serviceFeedbackCampaignUseCase;
	}

	/**
	 * Binds IAppShortcutFeatureUseCase to AppShortcutFeatureUseCase.
	 */
	protected IAppShortcutFeatureUseCase provideShortcutFeatureUseCase(AppShortcutFeatureUseCase useCase) {
		return useCase;
	}

	protected IAppShortcutUseCase provideShortcutUseCase(AppShortcutUseCase useCase) {
		return useCase;
	}

	protected IStaticConfig provideStaticConfig(StaticConfig staticConfig) {
		return staticConfig;
	}

	protected ISupportDataUseCase provideSupportDataUseCase(SupportDataUseCase useCase) {
		return useCase;
	}

	@ApplicationScope
	protected ISystemConfig provideSystemConfig(SystemConfig systemConfig) {
		return systemConfig;
	}

	@ApplicationScope
	protected IToaster provideToaster(Toaster toaster) {
		return toaster;
	}

	@ApplicationScope
	protected ISystemUtils systemUtils(SystemUtils systemUtils) {
		return systemUtils;
	}
}
