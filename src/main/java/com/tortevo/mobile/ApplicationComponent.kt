package com.tortevo.mobile

import android.content.Context
import android.net.NetworkInfo
import com.tortevo.mobile.account_settings.usecase.AccountSettingsUseCase
import com.tortevo.mobile.app_shortcuts.usecase.AppShortcutFeatureUseCase
import com.tortevo.mobile.app_shortcuts.usecase.AppShortcutUseCase
import com.tortevo.mobile.campaign.data.client.CampaignClient
import com.tortevo.mobile.campaign.data.client.NewsClient
import com.tortevo.mobile.campaign.data.storage.dao.CampaignDAO
import com.tortevo.mobile.campaign.data.storage.dao.NewsDAO
import com.tortevo.mobile.campaign.domain.usecases.list.CampaignListUseCase
import com.tortevo.mobile.campaign.domain.usecases.list.NewsListUseCase
import com.tortevo.mobile.campaign.domain.usecases.widget.CampaignsUseCase
import com.tortevo.mobile.campaign.domain.usecases.widget.NewsUseCase_Factory
import com.tortevo.mobile.checkin_history.client.CheckInHistoryClient
import com.tortevo.mobile.checkin_history.db.CheckInHistoryDao
import com.tortevo.mobile.checkin_history.usecase.CheckInHistoryUseCase
import com.tortevo.mobile.chekin.usecases.GooglePayBarcodeUseCase
import com.tortevo.mobile.club_news.client.ClubNewsClient
import com.tortevo.mobile.club_news.dao.ClubNewsDao
import com.tortevo.mobile.club_news.usecase.ClubNewsUseCase_Factory
import com.tortevo.mobile.common.usecases.DelayedTimerUseCase
import com.tortevo.mobile.contacts.widget.usecase.ContactsWidgetUseCase
import com.tortevo.mobile.core.StaticConfig
import com.tortevo.mobile.core.SystemConfig
import com.tortevo.mobile.core.Toaster
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.client.CompanyApi
import com.tortevo.mobile.core.client.CompanyClient
import com.tortevo.mobile.core.client.ExerciserClient
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.model.IAccountSettingsFeature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO
import com.tortevo.mobile.core.storage.repository.FeaturesRepository
import com.tortevo.mobile.core.usecases.AppInfoUseCase
import com.tortevo.mobile.core.usecases.AppTourUseCase
import com.tortevo.mobile.core.usecases.BarcodeUseCase
import com.tortevo.mobile.core.usecases.FeaturesUseCase
import com.tortevo.mobile.core.usecases.RxLocationUseCase
import com.tortevo.mobile.core.usecases.SystemDataUseCase
import com.tortevo.mobile.core.usecases.UpdateUserProfileUseCase
import com.tortevo.mobile.core.util.AppVersionUseCase
import com.tortevo.mobile.core.util.BrandConfig
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.DeviceIdProvider
import com.tortevo.mobile.core.util.PackageManagerExtension
import com.tortevo.mobile.core.util.PrivacyUseCase
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.core.util.TortevoIntentFactory
import com.tortevo.mobile.core.util.activity_result.AdvertisingIdProvider
import com.tortevo.mobile.dashboard3.screen.Dashboard3Activity
import com.tortevo.mobile.dashboard3.screen.presenter.Dashboard3Presenter
import com.tortevo.mobile.dashboard3.screen.usecase.Dashboard3UseCase
import com.tortevo.mobile.dashboard3.screen.view.Dashboard3View
import com.tortevo.mobile.dashboard3.side_menu.SideMenu3Activity
import com.tortevo.mobile.dashboard3.side_menu.presenter.SideMenu3Presenter
import com.tortevo.mobile.dashboard3.side_menu.usecase.SideMenu3UseCase
import com.tortevo.mobile.dashboard3.side_menu.view.SideMenu3View
import com.tortevo.mobile.dynamic_features.client.ConfigClient
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.dynamic_localisations.client.DynamicLocalisationsClient
import com.tortevo.mobile.dynamic_localisations.data.DynamicLocalisationsDao
import com.tortevo.mobile.dynamic_localisations.usecase.DynamicLocalisationsUseCase
import com.tortevo.mobile.dynamic_web_view.DynamicWebTileFragment
import com.tortevo.mobile.fcm.CloudMessagingUseCase_Factory
import com.tortevo.mobile.force_update.container.client.DeepLinkClient
import com.tortevo.mobile.guest_pass.client.GuestPassClient
import com.tortevo.mobile.guest_pass.main.GuestPassActivity
import com.tortevo.mobile.guest_pass.main.presenter.GuestPassPresenter
import com.tortevo.mobile.guest_pass.main.usecase.GuestPassUseCase
import com.tortevo.mobile.guest_pass.main.view.GuestPassView
import com.tortevo.mobile.guest_pass.widget.GuestPassWidget
import com.tortevo.mobile.guest_pass.widget.presenter.GuestPassWidgetPresenter
import com.tortevo.mobile.guest_pass.widget.usecase.LoadGuestPassUseCase
import com.tortevo.mobile.guest_pass.widget.view.GuestPassWidgetView
import com.tortevo.mobile.gymInfo.client.CompanyTopicsClient
import com.tortevo.mobile.gymInfo.dao.CompanySectionDAO
import com.tortevo.mobile.privacy.settings.usecase.PrivacyModularizedUseCase
import com.tortevo.mobile.record_workout.client.EgymClient
import com.tortevo.mobile.record_workout.model.LinkingStatus
import com.tortevo.mobile.record_workout.usecases.EgymLinkingUseCase
import com.tortevo.mobile.register.usecases.HomeClubTimeZoneUseCase
import com.tortevo.mobile.register.usecases.SupportDataUseCase
import com.tortevo.mobile.service_feedback.storage.dao.FeedbackCampaignDao
import com.tortevo.mobile.service_feedback.usecase.ServiceFeedbackCampaignUseCase
import com.tortevo.mobile.social.client.SocialClient
import com.tortevo.mobile.social.comments.usecase.SocialFeedCommentsUseCase
import com.tortevo.mobile.social.database.SocialDao
import com.tortevo.mobile.social.ui.tabbed.usecase.SocialFeedRefreshUseCase
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's object graph, written by hand in the form Dagger generates (Dagger's processor can't
 * run on these sources): a provider for each binding of [ApplicationModule] and of the app's
 * clients, preferences and use cases, app-scoped ones held once, and the screens' injectors.
 */
class ApplicationComponent(private val module: ApplicationModule) {

    private fun <T> scoped(provider: () -> T): Provider<T> = DoubleCheck.provider(Provider(provider))

    // ApplicationModule
    val isUnitTest = Provider { module.provideIsUnitTest() }
    val isInstrumentationTest = Provider { module.provideIsInstrumentationTest() }
    val tortevoApplication = Provider { module.provideTortevoApplication() }
    val context = Provider { module.provideContext() }
    val eventBusManager = Provider { module.provideEventBusManager() }
    val packageManager = Provider { module.packageManager() }
    val tasksExecutor = Provider { module.provideTasksExecutor() }
    val tasksObservable = scoped { module.provideTasksExecutorNew() }
    val authorizationUseCase = Provider { module.provideAuthorizationUseCase() }
    val resources = Provider { module.provideResource(context.get()) }
    val telephonyManager = scoped { module.provideTelephonyManager(context.get()) }
    val contentResolver = scoped { module.provideContentResolver(context.get()) }
    val tortevoStatsTracker = Provider { module.provideTortevoStatsTracker(context.get()) }
    val localisationUseCase = Provider { module.provideLocalisationUseCase() }
    val networkInfo = Provider<NetworkInfo> { module.networkInfo(context.get()) }
    val timer = Provider { module.timer() }
    val timerTaskProducer = Provider { module.timerTaskProducer() }
    val statsRendererFactory = scoped { module.statsRendererFactory() }
    val appStateChecker = scoped { module.appStateChecker() }
    val rxActivityResult = scoped { module.provideRxActivityResult(context.get()) }
    val preferencesUserProfileRepository = scoped { module.profileUseCase(context.get()) }
    val userProfileModularizedRepository = scoped { module.profileModularUseCase(preferencesUserProfileRepository.get()) }
    val localisationManager = scoped { module.localisationManager() }
    val cryptoManager = scoped { module.provideCryptoManager(DeviceIdProvider()) }
    val serviceFeedbackRouter = Provider { module.provideServiceFeedbackRouter() }
    val delayedTimerUseCase = Provider { module.delayedTimerUseCase(DelayedTimerUseCase()) }
    val featuresRepository = scoped { FeaturesRepository(context.get(), localisationUseCase.get()) }
    val iFeaturesRepository = scoped { module.featuresRepository(featuresRepository.get()) }
    val userProfileRepository = scoped { module.userProfileRepository(preferencesUserProfileRepository.get()) }
    val profileObservable = scoped { module.profileObservable(preferencesUserProfileRepository.get()) }
    val advertisingIdProvider = scoped { module.provideAdvertisingIdProvider(AdvertisingIdProvider()) }
    val appInfoUseCase = scoped { module.provideAppInfoUseCase(AppInfoUseCase()) }
    val appTourUseCase = Provider { module.provideAppTourUseCase(AppTourUseCase()) }
    val appVersionUseCase = scoped { module.provideAppVersionUseCase(AppVersionUseCase()) }
    val barcodeUseCase = Provider { module.provideBarcodeUseCase(BarcodeUseCase()) }
    val brandConfig = Provider { module.provideBrandConfig(BrandConfig(context.get())) }
    val dateTimeUseCase = Provider { module.provideDateTimeUseCase(DateTimeUseCase()) }
    val featuresUseCase = Provider { module.provideFeaturesUseCase(FeaturesUseCase()) }
    val googlePayBarcodeUseCase = Provider { module.provideGooglePayBarcodeUseCase(GooglePayBarcodeUseCase()) }
    val homeClubTimeZoneUseCase = Provider { module.provideHomeClubTimeZoneUseCase(HomeClubTimeZoneUseCase()) }
    val deepLinkApi = scoped { module.provideMigrationToContainerApi(DeepLinkClient()) }
    val tortevoIntentsFactory = Provider { module.provideTortevoIntentsFactory(TortevoIntentFactory()) }
    val packageManagerExtension = scoped { module.providePackageManagerExtension(PackageManagerExtension()) }
    val privacyModularizedUseCase = Provider { module.providePrivacyModularizedUseCase(PrivacyModularizedUseCase()) }
    val appShortcutFeatureUseCase = Provider { module.provideShortcutFeatureUseCase(AppShortcutFeatureUseCase()) }
    val appShortcutUseCase = Provider { module.provideShortcutUseCase(AppShortcutUseCase()) }
    val staticConfig = Provider { module.provideStaticConfig(StaticConfig()) }
    val supportDataUseCase = Provider { module.provideSupportDataUseCase(SupportDataUseCase()) }
    val systemConfig = scoped { module.provideSystemConfig(SystemConfig()) }
    val toaster = scoped { module.provideToaster(Toaster()) }
    val systemUtils = scoped { module.systemUtils(SystemUtils()) }
    val serviceFeedbackCampaignUseCase = Provider {
        module.provideServiceFeedbackCampaignUseCase(ServiceFeedbackCampaignUseCase(feature(), FeedbackCampaignDao(context.get()), systemUtils.get()))
    }

    // The app's clients, preferences and use cases
    val coroutineScope = scoped { CoroutineScope(SupervisorJob() + Dispatchers.Main) }
    val userCredentials = Provider<UserCredentials?> { tortevoApplication.get().getLastUsedCredentials() }
    val exerciserApi = scoped { ExerciserClient(context.get()) }
    val analyticsTracker = scoped { AnalyticsTracker() }
    val companyApi = scoped<CompanyApi> { CompanyClient(context.get()) }
    val companiesDao = scoped { CompaniesDao(context.get()) }
    val egymApi = scoped { EgymClient(context.get()) }
    val configApi = scoped { ConfigClient(context.get()) }
    val egymLinkingUseCase = scoped { EgymLinkingUseCase() }
    val privacyUseCase = scoped { PrivacyUseCase(context.get()) }
    val linkingStatusPreference = scoped { Preference<LinkingStatus>(context.get(), "linking_status") }
    val membershipPreference = scoped { Preference<Membership>(context.get(), "membership") }
    val mirrorPrivacyAcceptedPreference: Provider<IPreference<Boolean>> = scoped { Preference<Boolean>(context.get(), "mirror_privacy_accepted") }
    val dynamicLocalisationsUseCase = scoped {
        DynamicLocalisationsUseCase(DynamicLocalisationsClient(context.get()), DynamicLocalisationsDao(context.get()), networkInfo)
    }
    val cloudMessagingUseCase = scoped {
        module.provideCloudMessagingUseCase(CloudMessagingUseCase_Factory.newInstance(
            context.get(), brandConfig.get(), userCredentials, Provider { exerciserApi.get() }, networkInfo,
            RxLocationUseCase(), SystemDataUseCase(), companiesDao.get()
        ))
    }
    val accountSettingsUseCase = Provider {
        AccountSettingsUseCase(
            featuresRepository.get().features.filterIsInstance<IAccountSettingsFeature>().firstOrNull(), coroutineScope.get(),
            brandConfig.get(), networkInfo, egymApi.get(), exerciserApi.get(), egymLinkingUseCase.get(), linkingStatusPreference.get(),
            UpdateUserProfileUseCase(exerciserApi.get(), networkInfo)
        )
    }

    // Club content
    private inline fun <reified F> feature(): F? = featuresRepository.get().features.filterIsInstance<F>().firstOrNull()
    val campaignDAO = scoped { CampaignDAO(context.get()) }
    val newsDAO = scoped { NewsDAO(context.get()) }
    val campaignsUseCase = Provider {
        CampaignsUseCase(coroutineScope.get(), networkInfo, campaignDAO.get(), CampaignClient(context.get()), feature(), Provider<UserCredentials> { userCredentials.get() })
    }
    val newsUseCase = Provider {
        NewsUseCase_Factory.newInstance(coroutineScope.get(), networkInfo, newsDAO.get(), NewsClient(context.get()), feature(), localisationUseCase.get())
    }
    val campaignListUseCase = Provider { CampaignListUseCase(coroutineScope.get(), campaignDAO.get()) }
    val newsListUseCase = Provider { NewsListUseCase(coroutineScope.get(), newsDAO.get()) }
    val clubNewsUseCase = Provider {
        ClubNewsUseCase_Factory.newInstance(coroutineScope.get(), ClubNewsClient(context.get()), networkInfo, ClubNewsDao(context.get()), systemUtils.get())
    }
    val contactsWidgetUseCase = Provider {
        ContactsWidgetUseCase(coroutineScope.get(), companiesDao.get(), companyApi.get(), CompanyTopicsClient(context.get()), CompanySectionDAO(context.get()))
    }
    val loadGuestPassUseCase = Provider {
        LoadGuestPassUseCase(coroutineScope.get(), networkInfo, tortevoApplication.get(), context.get(), userCredentials.get(), GuestPassClient(context.get()))
    }
    val guestPassUseCase = Provider {
        GuestPassUseCase(
            coroutineScope.get(), networkInfo, context.get(), userCredentials.get(), GuestPassClient(context.get()), exerciserApi.get(),
            DashboardStatsStorageDAO(context.get()), membershipPreference.get(), tortevoApplication.get()
        )
    }
    val socialApi = scoped { SocialClient(context.get()) }
    val socialDao = scoped { SocialDao(context.get()) }
    val socialFeedRefreshUseCase = Provider { SocialFeedRefreshUseCase(socialApi.get(), socialDao.get()) }
    val socialFeedCommentsUseCase = Provider {
        SocialFeedCommentsUseCase(socialDao.get(), coroutineScope.get(), socialApi.get(), Provider { networkInfo.get() }, socialFeedRefreshUseCase.get())
    }
    val checkInHistoryUseCase = Provider {
        CheckInHistoryUseCase(
            coroutineScope.get(), Provider { networkInfo.get() }, CheckInHistoryClient(context.get()), CheckInHistoryDao(context.get()), systemUtils.get(),
            dateTimeUseCase.get(), localisationUseCase.get(), context.get()
        )
    }

    /** The screens' injectors: each sets the injected fields of its screen, with the screen's own objects. */
    val androidInjector: DispatchingAndroidInjector<Any> = DispatchingAndroidInjector_Factory.newInstance(
        mapOf(
            injector<Dashboard3Activity> { activity ->
                val useCase = Dashboard3UseCase(
                    configApi.get(), featuresRepository.get(), appShortcutUseCase.get(), exerciserApi.get(),
                    membershipPreference.get(), coroutineScope.get(), userCredentials.get(), ConfigDAO(context.get()),
                    networkInfo, tortevoApplication, egymApi.get(), privacyUseCase.get(), brandConfig.get(), null,
                    mirrorPrivacyAcceptedPreference.get(), egymLinkingUseCase.get(), linkingStatusPreference.get(),
                    dynamicLocalisationsUseCase.get(), context.get()
                )
                activity.viewMVP = Dashboard3View()
                activity.presenter = Dashboard3Presenter(useCase, activity)
            },
            injector<SideMenu3Activity> { activity ->
                val useCase = SideMenu3UseCase(
                    exerciserApi.get(), Provider { networkInfo.get() }, coroutineScope.get(), featuresRepository.get(), SIDE_MENU_GROUP, tortevoApplication
                )
                activity.viewMVP = SideMenu3View()
                activity.presenter = SideMenu3Presenter(context.get(), useCase, activity)
            },
            injector<GuestPassWidget> {
                it.viewMVP = GuestPassWidgetView()
                it.presenter = GuestPassWidgetPresenter(loadGuestPassUseCase.get(), it, userCredentials.get())
            },
            injector<GuestPassActivity> {
                it.viewMVP = GuestPassView()
                it.presenter = GuestPassPresenter(loadGuestPassUseCase.get(), guestPassUseCase.get())
            },
            injector<DynamicWebTileFragment> { it.featureRepository = iFeaturesRepository.get() }
        ),
        emptyMap()
    )

    private inline fun <reified T : Any> injector(crossinline inject: (T) -> Unit): Pair<Class<*>, Provider<AndroidInjector.Factory<*>>> =
        T::class.java to Provider { AndroidInjector.Factory<T> { AndroidInjector { inject(it) } } }

    companion object {
        /** The group of features that the side menu shows. */
        const val SIDE_MENU_GROUP = "sideMenu"
    }
}
