package com.tortevo.mobile

import android.content.Context
import android.net.NetworkInfo
import com.tortevo.mobile.account_settings.usecase.AccountSettingsUseCase
import com.tortevo.mobile.app_shortcuts.usecase.AppShortcutFeatureUseCase
import com.tortevo.mobile.app_shortcuts.usecase.AppShortcutUseCase
import com.tortevo.mobile.chekin.usecases.GooglePayBarcodeUseCase
import com.tortevo.mobile.common.usecases.DelayedTimerUseCase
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
import com.tortevo.mobile.privacy.settings.usecase.PrivacyModularizedUseCase
import com.tortevo.mobile.record_workout.client.EgymClient
import com.tortevo.mobile.record_workout.model.LinkingStatus
import com.tortevo.mobile.record_workout.usecases.EgymLinkingUseCase
import com.tortevo.mobile.register.usecases.HomeClubTimeZoneUseCase
import com.tortevo.mobile.register.usecases.SupportDataUseCase
import com.tortevo.mobile.service_feedback.storage.dao.FeedbackCampaignDao
import com.tortevo.mobile.service_feedback.usecase.ServiceFeedbackCampaignUseCase
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.forgot_pass.model.ForgotPassUseCaseArguments
import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity
import com.tortevo.mobile.forgot_pass.usecase.ForgotPassUseCase
import com.tortevo.mobile.login.LoginActivity
import com.tortevo.mobile.login.link_email.LinkEmailActivity
import com.tortevo.mobile.login.link_email.usecase.LinkEmailUseCase_Factory
import com.tortevo.mobile.login.magic_link.complete_account.usecase.MagicLinkCompleteAccountUseCase_Factory
import com.tortevo.mobile.login.usecases.LoginUseCases
import com.tortevo.mobile.register.ui.HomeClubFinderActivity
import com.tortevo.mobile.register.ui.RegistrationActivity
import com.tortevo.mobile.register.usecases.ClubMemberUseCase
import com.tortevo.mobile.register.usecases.RegistrationUseCase
import com.tortevo.mobile.register.usecases.StandardizedRegistrationUseCase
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
        module.provideServiceFeedbackCampaignUseCase(ServiceFeedbackCampaignUseCase(null, FeedbackCampaignDao(context.get()), systemUtils.get()))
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
    val userProfilePreference = scoped { Preference<UserProfile>(context.get(), "user_profile") }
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

    /** The screens' injectors: each sets the injected fields of its screen, with the screen's own objects. */
    val androidInjector: DispatchingAndroidInjector<Any> = DispatchingAndroidInjector_Factory.newInstance(
        mapOf(
            injector<Dashboard3Activity> { activity ->
                val useCase = Dashboard3UseCase(
                    configApi.get(), featuresRepository.get(), appShortcutUseCase.get(), exerciserApi.get(),
                    membershipPreference.get(), coroutineScope.get(), userCredentials.get(), ConfigDAO(context.get()),
                    networkInfo, tortevoApplication, egymApi.get(), privacyUseCase.get(), brandConfig.get(), userProfilePreference.get().get(),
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
            injector<DynamicWebTileFragment> { it.featureRepository = iFeaturesRepository.get() },
            injector<LoginActivity> {
                it.tasksExecutor = tasksExecutor.get()
                it.loginUseCases = LoginUseCases(it, tasksExecutor.get(), ConfigDAO(it), brandConfig.get(), if (brandConfig.get().isSignInStandardEnabled) 1 else 2)
            },
            injector<ForgotPasscodeActivity> {
                it.tasksExecutor = tasksExecutor.get()
                it.useCase = ForgotPassUseCase(it.type, tasksExecutor.get(), it, brandConfig.get(), ForgotPassUseCaseArguments(
                    R.string.need_help_subject_tag, R.string.need_help_user_message,
                    if (it.type == 1) R.string.login_type_email else R.string.login_type_member_id, R.string.need_help_error_description
                ))
            },
            injector<LinkEmailActivity> {
                it.useCase = LinkEmailUseCase_Factory.newInstance(coroutineScope.get(), networkInfo, tortevoApplication.get(), tortevoApplication.get(), authorizationUseCase.get())
            },
            injector<RegistrationActivity> {
                it.tasksExecutor = tasksExecutor.get()
                val clubMember = ConfigDAO(it).standardizedFlow?.let { flow -> StandardizedRegistrationUseCase(it, tasksExecutor.get(), flow, brandConfig.get()) }
                it.clubMemberUseCase = clubMember ?: ClubMemberUseCase(it, tasksExecutor.get())
                it.standardizedUseCase = clubMember
                it.registrationUseCase = RegistrationUseCase(it, tasksExecutor.get(), ConfigDAO(it), brandConfig.get())
            },
            injector<HomeClubFinderActivity> {
                it.completeAccountUseCase = MagicLinkCompleteAccountUseCase_Factory.newInstance(it, coroutineScope.get(), networkInfo, egymApi.get(), tortevoApplication.get())
            }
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
