/*
 * Builds the app's object graph by hand. Each field is a javax.inject Provider whose lambda builds
 * one dependency from other fields' providers. Lambdas passed to scoped run once and their result
 * is reused, while plain Provider { } fields build again on every get(). Most use cases receive
 * resolved values, but several receive a provider itself (network info, credentials, the
 * application), so they can ask it again later. Feature-dependent objects look up their feature in
 * the features repository when they are built and receive null when none matches. At the end,
 * androidInjector maps each screen class to a lambda that builds that screen's view, presenter and
 * use cases and assigns them to the screen's fields.
 */
package com.tortevo.mobile

import android.content.Context
import androidx.fragment.app.Fragment
import com.tortevo.mobile.activity.IActivityFeature
import com.tortevo.mobile.activity.activity_levels.ActivityLevelsFragment
import com.tortevo.mobile.activity.activity_levels.ActivityLevelsFragment_MembersInjector
import com.tortevo.mobile.activity.activity_levels.adapter.ActivityLevelsAdapter_Factory
import com.tortevo.mobile.activity.activity_levels.adapter.HealthBenefitsPagerAdapter
import com.tortevo.mobile.activity.activity_levels.presenter.ActivityLevelsPresenter_Factory
import com.tortevo.mobile.activity.activity_levels.usecase.ActivityLevelsUseCase
import com.tortevo.mobile.activity.activity_levels.view.ActivityLevelsView
import com.tortevo.mobile.activity.client.ActivityApi
import com.tortevo.mobile.activity.client.ActivityClient
import com.tortevo.mobile.activity.gym_ranking.GymRankingFragment
import com.tortevo.mobile.activity.gym_ranking.presenter.GymRankingPresenter
import com.tortevo.mobile.activity.gym_ranking.usecase.GymRankingUseCase
import com.tortevo.mobile.activity.gym_ranking.view.GymRankingView
import com.tortevo.mobile.activity.level_update.usecase.LevelUpdateUseCase
import com.tortevo.mobile.activity.widgets.gold_level.GoldLevelWidget
import com.tortevo.mobile.activity.widgets.gold_level.presenter.GoldLevelWidgetPresenter
import com.tortevo.mobile.activity.widgets.gold_level.view.GoldLevelWidgetView
import com.tortevo.mobile.activity.widgets.gym_ranking.GymRankingDashboardWidget
import com.tortevo.mobile.activity.widgets.gym_ranking.presenter.GymRankingWidgetPresenter
import com.tortevo.mobile.activity.widgets.gym_ranking.usecase.GymRankingWidgetUseCase
import com.tortevo.mobile.activity.widgets.gym_ranking.view.GymRankingWidgetView
import android.net.NetworkInfo
import com.tortevo.mobile.account_settings.usecase.AccountSettingsUseCase
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsClient
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.landing.usecase.AdvancedWorkoutsLandingUseCase
import com.tortevo.mobile.advanced_workouts.list.converter.AdvancedWorkoutsDatabaseConverter
import com.tortevo.mobile.advanced_workouts.list.converter.AttributesToTextConverter
import com.tortevo.mobile.advanced_workouts.list.usecases.AdvancedWorkoutsUserInteractionUseCase
import com.tortevo.mobile.advanced_workouts.tab.usecase.AdvancedWorkoutsUpdateExerciseLibrariesUseCase
import com.tortevo.mobile.advanced_workouts.training_plans.list.converter.TrainingPlansDTOConverter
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
import com.tortevo.mobile.challenges.client.ChallengeApi
import com.tortevo.mobile.challenges.client.ChallengeClient
import com.tortevo.mobile.challenges.dao.ChallengePrizeLeadersStorageDAO
import com.tortevo.mobile.challenges.dao.ChallengePrizeStorageDAO
import com.tortevo.mobile.challenges.dao.ChallengesDAO
import com.tortevo.mobile.challenges.list.usecase.ChallengeListUseCase_Factory
import com.tortevo.mobile.challenges.prize.usecases.ChallengePrizeObservableUseCase_Factory
import com.tortevo.mobile.challenges.stats.usecase.ChallengeStatsUseCase
import com.tortevo.mobile.challenges2.client.ChallengesApi
import com.tortevo.mobile.challenges2.client.ChallengesClient
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.LoadChallengesUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.recommendation.usecase.RecommendationUseCase_Factory
import com.tortevo.mobile.challenges2.presentation.usecase.LeaveJoinChallengeUseCase
import com.tortevo.mobile.challenges2.storage.dao.ChallengeDao
import com.tortevo.mobile.challenges2.storage.dao.ChallengeParticipantDao
import com.tortevo.mobile.challenges2.storage.dao.ChallengeProgressHistoryDao
import com.tortevo.mobile.checkin_history.client.CheckInHistoryClient
import com.tortevo.mobile.checkin_history.db.CheckInHistoryDao
import com.tortevo.mobile.checkin_history.usecase.CheckInHistoryUseCase
import com.tortevo.mobile.chekin.usecases.GooglePayBarcodeUseCase
import com.tortevo.mobile.club_news.client.ClubNewsClient
import com.tortevo.mobile.club_news.dao.ClubNewsDao
import com.tortevo.mobile.club_news.usecase.ClubNewsUseCase_Factory
import com.tortevo.mobile.container.storage.TrainingPlansDAO
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.common.usecases.DelayedTimerUseCase
import com.tortevo.mobile.contacts.widget.usecase.ContactsWidgetUseCase
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity
import com.tortevo.mobile.connected_apps.list.interactor.AppStatusInteractorBuilder
import com.tortevo.mobile.connected_apps.shealth.SHealthPromptActivity
import com.tortevo.mobile.connected_apps.shealth.usecases.SHealthConnectionUseCase
import com.tortevo.mobile.container.load.UpdateBrandConfigService
import com.tortevo.mobile.container.load.client.BrandingConfigClient
import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.container.load.usecase.BrandingConfigUseCase
import com.tortevo.mobile.container.storage.BrandingConfigDAO
import com.tortevo.mobile.container.usecase.LoadBrandingConfigUseCase
import com.tortevo.mobile.core.StaticConfig
import com.tortevo.mobile.core.SystemConfig
import com.tortevo.mobile.core.Toaster
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.client.CompanyApi
import com.tortevo.mobile.core.client.CompanyClient
import com.tortevo.mobile.core.client.ExerciserClient
import com.tortevo.mobile.core.delegate.StartDashboardDelegate
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.IFindAClass2Feature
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
import com.tortevo.mobile.findaclass.client.ScheduleClient
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import com.tortevo.mobile.findaclass2.list.usecases.FindAClass2ListUseCase_Factory
import com.tortevo.mobile.findaclass2.start.usecase.ClassScheduleUseCase_Factory
import com.tortevo.mobile.findaclass2.widget.upcoming.usecase.ClassesUpcomingWidgetUseCase
import com.tortevo.mobile.force_update.container.client.DeepLinkClient
import com.tortevo.mobile.goal_center_2.client.GoalsApi
import com.tortevo.mobile.goal_center_2.client.GoalsClient
import com.tortevo.mobile.goal_center_2.data.GoalProgressHistoryDao
import com.tortevo.mobile.goal_center_2.data.GoalsDao
import com.tortevo.mobile.goal_center_2.feature.GoalCenter2Feature
import com.tortevo.mobile.goal_center_2.ui.complete.GoalCompleteActivity
import com.tortevo.mobile.goal_center_2.ui.details.activity.adapter.GoalProgressCalendarAdapter
import com.tortevo.mobile.goal_center_2.ui.details.activity.adapter.GoalProgressCalendarDataAdapter
import com.tortevo.mobile.goal_center_2.ui.details.activity.usecase.GoalDetailsActivityUseCase_Factory
import com.tortevo.mobile.goal_center_2.ui.details.progress.adapter.GoalProgressDataAdapter
import com.tortevo.mobile.goal_center_2.ui.details.screen.GoalDetailsActivity
import com.tortevo.mobile.goal_center_2.ui.feedback.GoalFeedbackFragment
import com.tortevo.mobile.goal_center_2.ui.feedback.GoalFeedbackModule
import com.tortevo.mobile.goal_center_2.ui.feedback.presenter.GoalFeedbackPresenter
import com.tortevo.mobile.goal_center_2.ui.feedback.usecase.GoalFeedbackUseCase
import com.tortevo.mobile.goal_center_2.ui.feedback.view.GoalFeedbackView
import com.tortevo.mobile.goal_center_2.ui.picker.GoalValuePickerAdapter
import com.tortevo.mobile.goal_center_2.ui.tabs.screen.GoalCenterActivity
import com.tortevo.mobile.goal_center_2.ui.tabs.screen.usecase.GoalCenterScreenUseCase
import com.tortevo.mobile.goal_center_2.ui.widget.GoalCenterWidget
import com.tortevo.mobile.goal_center_2.ui.widget.adapter.GoalCenterWidgetDataAdapter
import com.tortevo.mobile.goal_center_2.ui.widget.presenter.GoalCenterWidgetPresenter
import com.tortevo.mobile.goal_center_2.ui.widget.usecase.GoalCenterWidgetUseCase
import com.tortevo.mobile.goal_center_2.ui.widget.view.GoalCenterWidgetView
import com.tortevo.mobile.goal_center_2.ui.wizard.screen.IWizardUseCaseProvider
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.SelectGoalWizardFragment
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.SelectGoalWizardModule
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.adapter.SelectGoalWizardDataAdapter
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.presenter.SelectGoalWizardPresenter
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.usecase.SelectGoalWizardUseCase
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.view.SelectGoalWizardView
import com.tortevo.mobile.goal_center_2.ui.wizard.summary.SummaryWizardFragment
import com.tortevo.mobile.goal_center_2.ui.wizard.summary.presenter.SummaryWizardPresenter
import com.tortevo.mobile.goal_center_2.ui.wizard.summary.usecase.SummaryWizardUseCase
import com.tortevo.mobile.goal_center_2.ui.wizard.summary.view.SummaryWizardView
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
import com.tortevo.mobile.fcm.CloudMessagingService
import com.tortevo.mobile.notification_preview.NotificationPreviewActivity
import com.tortevo.mobile.notificationcenter.NotificationCenterActivity
import com.tortevo.mobile.notificationcenter.client.NotificationsClient
import com.tortevo.mobile.notificationcenter.dao.NotificationDao
import com.tortevo.mobile.notificationcenter.usecases.LoadNotificationsUseCase
import com.tortevo.mobile.notificationcenter.usecases.NotificationsUseCase
import com.tortevo.mobile.groupx.model.GroupXStartTimeUseCase
import com.tortevo.mobile.groupx.storage.dao.AllowedOptionsDAO
import com.tortevo.mobile.groupx.storage.dao.ClassesDao
import com.tortevo.mobile.locations.FindClassFilterArgs
import com.tortevo.mobile.locations.usecase.LocationsForFindClassFiltersUseCase
import com.tortevo.mobile.privacy.settings.usecase.PrivacyModularizedUseCase
import com.tortevo.mobile.record_workout.client.EgymClient
import com.tortevo.mobile.record_workout.model.LinkingStatus
import com.tortevo.mobile.record_workout.usecases.EgymLinkingUseCase
import com.tortevo.mobile.record_workout.view.RecordWorkoutActivity
import com.tortevo.mobile.referrals.client.ReferralClient
import com.tortevo.mobile.referrals.ui.contacts.converter.ContactsTypeConverter
import com.tortevo.mobile.referrals.ui.contacts.usecase.ContactsUseCase_Factory
import com.tortevo.mobile.referrals.usecase.ReferralConfigUseCase_Factory
import com.tortevo.mobile.register.usecases.HomeClubTimeZoneUseCase
import com.tortevo.mobile.register.usecases.SupportDataUseCase
import com.tortevo.mobile.rewards.claim.usecase.RewardClaimUseCase_Factory
import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.client.RewardsClient
import com.tortevo.mobile.rewards.data.EarnRulesDao
import com.tortevo.mobile.rewards.data.RewardHistoryDao
import com.tortevo.mobile.rewards.data.RewardOrderDao
import com.tortevo.mobile.rewards.earn_rules.usecase.RewardsEarnRulesUseCase_Factory
import com.tortevo.mobile.rewards.history.fragment.usecase.RewardsHistoryListUseCase_Factory
import com.tortevo.mobile.rewards.redeem.use_case.RewardRedeemUseCase_Factory
import com.tortevo.mobile.rewards.vouchers.usecase.RewardsVouchersUseCase_Factory
import com.tortevo.mobile.rewards.widget.usecase.RewardsWidgetUseCase_Factory
import com.tortevo.mobile.rewards_legacy.ui.RewardsActivity
import com.tortevo.mobile.rewards_legacy.ui.RewardsActivity_MembersInjector
import com.tortevo.mobile.service_feedback.storage.dao.FeedbackCampaignDao
import com.tortevo.mobile.service_feedback.usecase.ServiceFeedbackCampaignUseCase
import com.tortevo.mobile.workouts.client.WorkoutClient
import com.tortevo.mobile.core.model.features.PrivacyUpdateFeature
import com.tortevo.mobile.core.model.features.model.IRequestTrainerFeature
import com.tortevo.mobile.my_account2.account_details.usecases.AccountDetailsUseCase
import com.tortevo.mobile.my_account2.client.MyAccountApi
import com.tortevo.mobile.my_account2.client.MyAccountClient
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.my_membership.usecase.MembershipAgreementUsecase
import com.tortevo.mobile.my_account2.my_membership.usecase.MyMembershipUseCase
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.dao.MyAccountSessionDAO
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.usecase.MyAccountSessionsUseCase
import com.tortevo.mobile.privacy.locked.client.PrivacyConfigApi
import com.tortevo.mobile.privacy.locked.client.PrivacyConfigClient
import com.tortevo.mobile.privacy.policy_update.usecase.PrivacyPolicyUpdateUseCase_Factory
import com.tortevo.mobile.privacy.settings.usecase.UpdateProfilePrivacyUseCase
import com.tortevo.mobile.register.task.UpdateNotificationPreferenceUseCase
import com.tortevo.mobile.request_trainer.usecase.RequestTrainerUseCase_Factory
import com.tortevo.mobile.terms_and_conditions.usecase.TermsAndConditionsUseCase
import com.tortevo.mobile.virtual_classes.client.VirtualClassesClient
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesProgramDAO
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesVideoDAO
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesProgramDetailsConverter
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesVideoBriefsConverter
import com.tortevo.mobile.virtual_classes.program_details.usecase.VirtualClassesProgramDetailsUsecase
import android.Manifest
import com.tortevo.mobile.core.model.features.IFindAClassFeature
import com.tortevo.mobile.core.permissions.PermissionUseCase
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.findaclass.dao.ClubPurchaseDao
import com.tortevo.mobile.groupx.client.GroupXApi
import com.tortevo.mobile.groupx.client.GroupXClient
import com.tortevo.mobile.groupx.details.adapter.ClassDetailsDataAdapter
import com.tortevo.mobile.groupx.details.plugin.ClassDetailsAnalyticsPlugin
import com.tortevo.mobile.groupx.details.presenter.ClassDetailsPresenter_Factory
import com.tortevo.mobile.groupx.details.screen.ClassDetailsActivity
import com.tortevo.mobile.groupx.details.usecase.ClassCalendarUseCase
import com.tortevo.mobile.groupx.details.usecase.ClassDetailsUseCase_Factory
import com.tortevo.mobile.groupx.details.view.ClassDetailsView
import com.tortevo.mobile.groupx.storage.dao.GroupXCalendarDataDao
import com.tortevo.mobile.rate_club_visit.dao.ClassForFeedbackScheduleDAO
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedbackConverter
import com.tortevo.mobile.social.client.SocialClient
import com.tortevo.mobile.social.comments.usecase.SocialFeedCommentsUseCase
import com.tortevo.mobile.social.database.SocialDao
import com.tortevo.mobile.social.ui.tabbed.usecase.SocialFeedRefreshUseCase
import com.tortevo.mobile.core.analytics.utils.AnalyticsUtils
import com.tortevo.mobile.core.model.features.model.IEditProfileFeature
import com.tortevo.mobile.core.usecases.UserCredentialsUseCase
import com.tortevo.mobile.dynamic_features.model.StandardizedFlowConfig
import com.tortevo.mobile.edit_profile.usecase.EditProfileUseCase
import com.tortevo.mobile.privacy.nickname.NicknameActivity
import com.tortevo.mobile.privacy.nickname.presenter.NicknamePresenter
import com.tortevo.mobile.privacy.policy_update.PrivacyPolicyUpdateActivity
import com.tortevo.mobile.privacy.policy_update.presenter.PrivacyPolicyUpdatePresenter
import com.tortevo.mobile.privacy.settings.PrivacySettingsActivity
import com.tortevo.mobile.privacy.settings.presenter.PrivacySettingsPresenter
import com.tortevo.mobile.privacy.locked.PrivacyLockedActivity
import com.tortevo.mobile.privacy.locked.presenter.PrivacyLockedPresenter
import com.tortevo.mobile.privacy.locked.usecase.PrivacyLockedUseCase
import com.tortevo.mobile.qlt_plus1_membership.QltPlus1MembershipActivity
import com.tortevo.mobile.qlt_plus1_membership.presenter.QltPlus1MembershipPresenter
import com.tortevo.mobile.membership_matching.MembershipInfoActivity
import com.tortevo.mobile.membership_matching.presenter.MembershipInfoPresenter
import com.tortevo.mobile.login.membership_verification.usecase.MembershipVerificationUseCase_Factory
import com.tortevo.mobile.email_settings.EmailSettingsActivity
import com.tortevo.mobile.email_settings.presenter.EmailSettingsPresenter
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
import com.tortevo.mobile.branch.usecase.EGymMagicSignIningInteractor_Factory
import com.tortevo.mobile.core.model.features.EGymFeature
import com.tortevo.mobile.egym.api.EGymApi
import com.tortevo.mobile.egym.api.EGymClient
import com.tortevo.mobile.egym.magic_link.EGymMagicLinkingFragment
import com.tortevo.mobile.egym.magic_link.adapter.EGymMagicLinkingViewModelAdapter
import com.tortevo.mobile.egym.magic_link.presenter.EGymMagicLinkPresenter
import com.tortevo.mobile.egym.magic_link.usecase.EGymMagicLinkingUseCase
import com.tortevo.mobile.egym.magic_link.view.EGymMagicLinkView
import com.tortevo.mobile.egym.register.EGymRegistrationFragment
import com.tortevo.mobile.egym.register.adapter.EGymRegisterViewModelAdapter
import com.tortevo.mobile.egym.register.presenter.EGymRegistrationPresenter
import com.tortevo.mobile.egym.register.usecase.EGymRegistrationUseCase
import com.tortevo.mobile.egym.register.view.EGymRegistrationView
import com.tortevo.mobile.login.egym_login.usecase.EgymLoginUseCase_Factory
import com.tortevo.mobile.login.presenter.BaseLoginArguments
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import com.tortevo.mobile.preventioncourses.client.CoursesApi
import com.tortevo.mobile.preventioncourses.client.CoursesClient
import com.tortevo.mobile.preventioncourses.presentation.details.CourseDetailsActivity
import com.tortevo.mobile.preventioncourses.presentation.details.CourseDetailsModule
import com.tortevo.mobile.preventioncourses.presentation.details.CourseDetailsModule_ProvideNavigationFactory
import com.tortevo.mobile.preventioncourses.presentation.details.adapter.CourseDetailsDataAdapter
import com.tortevo.mobile.preventioncourses.presentation.details.presenter.CourseDetailsPresenter_Factory
import com.tortevo.mobile.preventioncourses.presentation.details.view.CourseDetailsView
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.CourseInfoFragment
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.adapter.CourseInfoDataAdapter_Factory
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter.CourseInfoPresenter
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.view.CourseInfoView
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.UnitsListFragment
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.UnitsListModule
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.UnitsListModule_ProvideLoadCoursesUseCaseFactory
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.adapter.UnitsListAdapter
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter.UnitsListPresenter
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.view.UnitsListView
import com.tortevo.mobile.preventioncourses.presentation.list.CoursesActivity
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.QuizActivity
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.adapter.QuizDataAdapter
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.adapter.QuizPagerAdapter
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.presenter.QuizPresenter_Factory
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.usecase.QuizProgressUseCase
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.view.QuizView
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.QuizQuestionFragment
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.adapter.QuizQuestionDataAdapter
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.presenter.QuizQuestionPresenter_Factory
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.view.QuizQuestionView
import com.tortevo.mobile.preventioncourses.presentation.unit_details.UnitDetailsActivity
import com.tortevo.mobile.preventioncourses.presentation.unit_details.adapter.ModulesListAdapter
import com.tortevo.mobile.preventioncourses.presentation.unit_details.adapter.UnitDetailsDataAdapter
import com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsPresenter
import com.tortevo.mobile.preventioncourses.presentation.unit_details.usecase.UnitDetailsUseCase
import com.tortevo.mobile.preventioncourses.presentation.unit_details.view.UnitDetailsView
import com.tortevo.mobile.preventioncourses.storage.CoursesDao
import com.tortevo.mobile.preventioncourses.usecase.CompleteModuleUseCase_Factory
import com.tortevo.mobile.preventioncourses.usecase.JoinCourseUseCase
import com.tortevo.mobile.preventioncourses.usecase.LoadCoursesUseCase_Factory
import javax.inject.Provider
import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.AnalysisClient
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.feature.IAnalysisFeature
import com.tortevo.mobile.analysis.history_log.usecase.AnalysisLogUseCase
import com.tortevo.mobile.analysis.home.usecase.BioAgeLastTimeUpdateUseCase
import com.tortevo.mobile.analysis.home.usecase.BioAgeUseCase
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.intro_screen.AnalysisIntroScreenActivity
import com.tortevo.mobile.analysis.intro_screen.adapter.AnalysisIntroAdapter
import com.tortevo.mobile.analysis.intro_screen.presenter.AnalysisIntroScreenPresenter_Factory
import com.tortevo.mobile.analysis.intro_screen.view.AnalysisIntroScreenView
import com.tortevo.mobile.analysis.overview.AnalysisOverviewActivity
import com.tortevo.mobile.analysis.overview.adapter.AnalysisOverviewAdapter
import com.tortevo.mobile.analysis.overview.adapter.RecyclerViewAnalysisOverviewAdapter
import com.tortevo.mobile.analysis.overview.presenter.AnalysisOverviewPresenter_Factory
import com.tortevo.mobile.analysis.overview.view.AnalysisOverviewView
import com.tortevo.mobile.utils.LayoutToJpegUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's object graph, written by hand in the form Dagger generates (Dagger's processor can't
 * run on these sources): a provider for each binding of [ApplicationModule] and of the app's
 * clients, preferences and use cases, app-scoped ones held once, and the screens' injectors.
 */
class ApplicationComponent(private val module: ApplicationModule) {

    /**
     * DoubleCheck.provider memoises. The first get() runs the lambda under a lock, and every later
     * get() on that provider returns the same object. This is how the memoised clients, DAOs,
     * preferences and the coroutine scope are shared by all the use cases built from this
     * component. For example, exerciserApi.get() called from two use cases yields one
     * ExerciserClient, while two calls to the unwrapped challengesDao.get() yield two
     * ChallengesDAO objects.
     */
    private fun <T> scoped(provider: () -> T): Provider<T> = DoubleCheck.provider(Provider(provider))

    // ApplicationModule
    val isUnitTest = Provider { module.provideIsUnitTest() }
    /**
     * These unscoped providers call their module method on every get(). Whether callers end up
     * sharing one object is therefore decided inside ApplicationModule, not here.
     */
    val isInstrumentationTest = Provider { module.provideIsInstrumentationTest() }
    val tortevoApplication = Provider { module.provideTortevoApplication() }
    val context = Provider { module.provideContext() }
    val eventBusManager = Provider { module.provideEventBusManager() }
    val packageManager = Provider { module.packageManager() }
    val tasksExecutor = Provider { module.provideTasksExecutor() }
    /**
     * Only tasksObservable is memoised. tasksExecutor below is asked again by each login, password
     * and registration injection.
     */
    val tasksObservable = scoped { module.provideTasksExecutorNew() }
    val authorizationUseCase = Provider { module.provideAuthorizationUseCase() }
    /**
     * Resolves context on each call, so the resources follow whatever provideContext() returns at
     * that moment.
     */
    val resources = Provider { module.provideResource(context.get()) }
    val telephonyManager = scoped { module.provideTelephonyManager(context.get()) }
    val contentResolver = scoped { module.provideContentResolver(context.get()) }
    val tortevoStatsTracker = Provider { module.provideTortevoStatsTracker(context.get()) }
    val localisationUseCase = Provider { module.provideLocalisationUseCase() }
    /**
     * Not memoised: every get() asks the module again with the current context. Most use cases
     * below take networkInfo itself rather than a value, so they read the state when they check,
     * not when they were built. The wrapper form Provider { networkInfo.get() }, which some
     * constructors receive, behaves the same way.
     */
    val networkInfo = Provider<NetworkInfo> { module.networkInfo(context.get()) }
    val timer = Provider { module.timer() }
    val timerTaskProducer = Provider { module.timerTaskProducer() }
    val statsRendererFactory = scoped { module.statsRendererFactory() }
    val appStateChecker = scoped { module.appStateChecker() }
    val rxActivityResult = scoped { module.provideRxActivityResult(context.get()) }
    /**
     * Built once and then handed to three other memoised bindings
     * (userProfileModularizedRepository, userProfileRepository and profileObservable), so all
     * three are made from this same object.
     */
    val preferencesUserProfileRepository = scoped { module.profileUseCase(context.get()) }
    val userProfileModularizedRepository = scoped { module.profileModularUseCase(preferencesUserProfileRepository.get()) }
    val localisationManager = scoped { module.localisationManager() }
    /**
     * Memoised, so the DeviceIdProvider created here is made only on the first get() and stays
     * inside the one crypto manager.
     */
    val cryptoManager = scoped { module.provideCryptoManager(DeviceIdProvider()) }
    val serviceFeedbackRouter = Provider { module.provideServiceFeedbackRouter() }
    val delayedTimerUseCase = Provider { module.delayedTimerUseCase(DelayedTimerUseCase()) }
    /**
     * The component's single FeaturesRepository. iFeaturesRepository passes this same instance
     * through the module. Every features.filterIsInstance lookup below reads the repository's list
     * each time its provider runs, not once at start-up.
     */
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
    /**
     * Rebuilt on every get(), but each FeaturesUseCase wraps the one memoised repository.
     */
    val featuresUseCase = Provider { module.provideFeaturesUseCase(FeaturesUseCase(featuresRepository.get())) }
    val googlePayBarcodeUseCase = Provider { module.provideGooglePayBarcodeUseCase(GooglePayBarcodeUseCase()) }
    val homeClubTimeZoneUseCase = Provider { module.provideHomeClubTimeZoneUseCase(HomeClubTimeZoneUseCase()) }
    val deepLinkApi = scoped { module.provideMigrationToContainerApi(DeepLinkClient()) }
    val tortevoIntentsFactory = Provider { module.provideTortevoIntentsFactory(TortevoIntentFactory()) }
    val packageManagerExtension = scoped { module.providePackageManagerExtension(PackageManagerExtension()) }
    /**
     * exerciserApi is declared further down. This works because the lambda reads that field only
     * when get() is called after construction has finished. No field initialiser in this class
     * calls get(); one that did before exerciserApi was assigned would meet a null field and
     * throw.
     */
    val privacyModularizedUseCase = Provider { module.providePrivacyModularizedUseCase(PrivacyModularizedUseCase(exerciserApi.get(), userProfileRepository.get())) }
    val appShortcutFeatureUseCase = Provider { module.provideShortcutFeatureUseCase(AppShortcutFeatureUseCase()) }
    val appShortcutUseCase = Provider { module.provideShortcutUseCase(AppShortcutUseCase(context.get(), featuresRepository.get())) }
    val staticConfig = Provider { module.provideStaticConfig(StaticConfig()) }
    val supportDataUseCase = Provider { module.provideSupportDataUseCase(SupportDataUseCase()) }
    /**
     * systemConfig, toaster and systemUtils are memoised. systemUtils in particular is the one
     * instance passed to the many use cases and screens below.
     */
    val systemConfig = scoped { module.provideSystemConfig(SystemConfig()) }
    val toaster = scoped { module.provideToaster(Toaster(context.get())) }
    val systemUtils = scoped { module.systemUtils(SystemUtils()) }
    /**
     * feature() takes its type from the first parameter of ServiceFeedbackCampaignUseCase, so it
     * passes the first feature of that type, or null. A new FeedbackCampaignDao is made on every
     * get().
     */
    val serviceFeedbackCampaignUseCase = Provider {
        module.provideServiceFeedbackCampaignUseCase(ServiceFeedbackCampaignUseCase(feature(), FeedbackCampaignDao(context.get()), systemUtils.get()))
    }

    // The app's clients, preferences and use cases
    val coroutineScope = scoped { CoroutineScope(SupervisorJob() + Dispatchers.Main) }
    /**
     * Not memoised and nullable: every get() asks the application for its last-used credentials.
     * Use cases built with userCredentials.get() fix the credentials, possibly null, at build
     * time. cloudMessagingUseCase, coursesApi and campaignsUseCase instead receive a provider.
     */
    val userCredentials = Provider<UserCredentials?> { tortevoApplication.get().getLastUsedCredentials() }
    /**
     * Memoised clients such as this one are created on the first get() from any consumer and then
     * shared. Here, for example, ExerciserClient is used by privacy, account, profile and
     * dashboard use cases.
     */
    val exerciserApi = scoped { ExerciserClient(context.get()) }
    val analyticsTracker = scoped { AnalyticsTracker() }
    /**
     * The type argument makes this a Provider<CompanyApi>, so consumers see only the interface
     * while one CompanyClient is built.
     */
    val companyApi = scoped<CompanyApi> { CompanyClient(context.get()) }
    val companiesDao = scoped { CompaniesDao(context.get()) }
    /**
     * egymApi holds an EgymClient. It is a different memoised binding from eGymApi further down,
     * which holds an EGymClient.
     */
    val egymApi = scoped { EgymClient(context.get()) }
    val configApi = scoped { ConfigClient(context.get()) }
    val egymLinkingUseCase = scoped { EgymLinkingUseCase() }
    val privacyUseCase = scoped { PrivacyUseCase(context.get()) }
    /**
     * Each Preference is named by a key string. The memoised ones are shared, so every consumer of
     * such a key works through one object. Other bindings below create their own Preference for a
     * key on each get(), for example "connectable_apps" or "activity_level".
     */
    val linkingStatusPreference = scoped { Preference<LinkingStatus>(context.get(), "linking_status") }
    val membershipPreference = scoped { Preference<Membership>(context.get(), "membership") }
    val mirrorPrivacyAcceptedPreference: Provider<IPreference<Boolean>> = scoped { Preference<Boolean>(context.get(), "mirror_privacy_accepted") }
    val dynamicLocalisationsUseCase = scoped {
        // Receives networkInfo itself, so this memoised use case can still read the current
        // network state long after it is built.
        DynamicLocalisationsUseCase(DynamicLocalisationsClient(context.get()), DynamicLocalisationsDao(context.get()), networkInfo)
    }
    val cloudMessagingUseCase = scoped {
        // The _Factory.newInstance helpers call the class's constructor with the given arguments
        // in order. exerciserApi is wrapped in a fresh Provider and userCredentials is passed as a
        // provider, so this memoised use case can resolve them later. rxLocationUseCase, declared
        // below, is resolved only on the first get(), by which time it has been initialised.
        module.provideCloudMessagingUseCase(CloudMessagingUseCase_Factory.newInstance(
            context.get(), brandConfig.get(), userCredentials, Provider { exerciserApi.get() }, networkInfo,
            rxLocationUseCase.get(), SystemDataUseCase(), companiesDao.get()
        ))
    }
    /**
     * Memoised, so both notification use cases, NotificationCenterActivity,
     * NotificationPreviewActivity and CloudMessagingService all share one DAO object.
     */
    val notificationDao = scoped { NotificationDao(context.get()) }
    val notificationsUseCase = scoped { NotificationsUseCase(context.get(), brandConfig.get(), notificationDao.get(), systemUtils.get()) }
    /**
     * Built again on every get(). Each build gets a new NotificationsClient and the credentials as
     * they are at that moment, while the DAO and the scope are the shared ones.
     */
    val loadNotificationsUseCase = Provider {
        LoadNotificationsUseCase(NotificationsClient(context.get()), notificationDao.get(), userCredentials.get(), networkInfo, coroutineScope.get())
    }
    /**
     * One RxLocationUseCase is shared by cloud messaging, class schedule, the class list and the
     * upcoming-classes widget.
     */
    val rxLocationUseCase = scoped { RxLocationUseCase(context.get()) }
    val scheduleApi = scoped { ScheduleClient(context.get()) }
    val classScheduleUseCase = Provider {
        // userCredentials.get() is read once here, when the use case is built. networkInfo goes in
        // as a provider.
        ClassScheduleUseCase_Factory.newInstance(
            coroutineScope.get(), networkInfo, tortevoApplication.get(), scheduleApi.get(), companiesDao.get(), rxLocationUseCase.get(), userCredentials.get()
        )
    }
    val classesDao = scoped { ClassesDao(context.get()) }
    /**
     * Memoised, so the upcoming-classes widget use case always receives the same filter-settings
     * preference object.
     */
    val filterSettingsPreference = scoped { Preference<FilterSettings>(context.get(), "find_a_class_filter_settings") }
    /**
     * Returns null when the repository holds no IFindAClass2Feature, and the first match when it
     * holds several. The lookup runs again on every get().
     */
    val findAClass2Feature = Provider { featuresRepository.get().features.filterIsInstance<IFindAClass2Feature>().firstOrNull() }
    val findAClass2ListUseCase = Provider {
        FindAClass2ListUseCase_Factory.newInstance(
            context.get(), GroupXStartTimeUseCase(), userCredentials.get(), networkInfo, rxLocationUseCase.get(), classesDao.get(),
            AllowedOptionsDAO(context.get()), companiesDao.get()
        )
    }
    val classesUpcomingWidgetUseCase = Provider {
        // Receives tortevoApplication as a provider but the feature as a value, so a null feature
        // at build time stays null for this instance.
        ClassesUpcomingWidgetUseCase(
            coroutineScope.get(), userCredentials.get(), systemUtils.get(), networkInfo, classesDao.get(), companiesDao.get(),
            filterSettingsPreference.get(), findAClass2Feature.get(), rxLocationUseCase.get(), tortevoApplication
        )
    }
    /**
     * A function rather than a provider because each caller supplies its own FindClassFilterArgs,
     * which may be null. Every call builds a new use case, with networkInfo wrapped in a fresh
     * provider.
     */
    fun locationsForFindClassFiltersUseCase(args: FindClassFilterArgs?) =
        LocationsForFindClassFiltersUseCase(coroutineScope.get(), Provider { networkInfo.get() }, tortevoApplication, args, companiesDao.get())
    val accountSettingsUseCase = Provider {
        // The account-settings feature is null when absent. Each instance gets its own new
        // UpdateUserProfileUseCase, but the shared egymApi, exerciserApi, linking use case and
        // linking-status preference.
        AccountSettingsUseCase(
            featuresRepository.get().features.filterIsInstance<IAccountSettingsFeature>().firstOrNull(), coroutineScope.get(),
            brandConfig.get(), networkInfo, egymApi.get(), exerciserApi.get(), egymLinkingUseCase.get(), linkingStatusPreference.get(),
            UpdateUserProfileUseCase(exerciserApi.get(), networkInfo)
        )
    }

    // Brand resources, referrals and connected apps
    val brandingConfigClient = scoped { BrandingConfigClient(context.get()) }
    val brandInfoPreference = scoped { Preference<BrandInfo>(context.get(), "brand_info") }
    val brandingConfigUseCase = scoped {
        // The three preferences are created once, on the first get(), and stay with the single
        // BrandingConfigUseCase.
        BrandingConfigUseCase(Preference(context.get(), "dynamic_config"), Preference(context.get(), "dynamic_colors"), Preference(context.get(), "brand_identifier"))
    }
    val loadBrandingConfigUseCase = Provider {
        // Both client parameters receive the same memoised BrandingConfigClient. A new
        // BrandingConfigDAO is made on every get(), while brandingConfigUseCase, with its three
        // preferences, is shared by every load use case.
        LoadBrandingConfigUseCase(brandingConfigClient.get(), context.get(), BrandingConfigDAO(context.get()), brandingConfigClient.get(),
            brandingConfigUseCase.get(), Provider { networkInfo.get() }, coroutineScope.get())
    }
    val referralApi = scoped { ReferralClient(context.get()) }
    val referralConfigUseCase = Provider {
        // The "referral_url" and "referral_messages" preferences are made anew on each get().
        // Credentials, localisation and the features use case are resolved at build time.
        ReferralConfigUseCase_Factory.newInstance(
            context.get(), coroutineScope.get(), Preference<String>(context.get(), "referral_url"), Preference(context.get(), "referral_messages"),
            brandInfoPreference.get(), featuresUseCase.get(), userCredentials.get(), staticConfig.get(), brandConfig.get(),
            localisationUseCase.get(), networkInfo, referralApi.get()
        )
    }
    val contactsUseCase = Provider {
        // Uses the memoised content resolver and a converter built over the current resources.
        // referralApi is the client shared with the referral config use case.
        ContactsUseCase_Factory.newInstance(contentResolver.get(), ContactsTypeConverter(resources.get()), coroutineScope.get(), networkInfo, referralApi.get())
    }
    val workoutApi = scoped { WorkoutClient(context.get()) }
    /**
     * Memoised, so appStatusInteractorBuilder and the SHealthPromptActivity injector share one
     * connection use case and one "shealth_connected" preference.
     */
    val sHealthConnectionUseCase = scoped { SHealthConnectionUseCase(Preference(context.get(), "shealth_connected")) }
    val appStatusInteractorBuilder = Provider {
        // Each get() makes new "connectable_apps" and "connected_services" preferences but reuses
        // the memoised workout client and the S Health use case.
        AppStatusInteractorBuilder(Preference(context.get(), "connectable_apps"), Preference(context.get(), "connected_services"),
            workoutApi.get(), networkInfo, sHealthConnectionUseCase.get(), brandConfig.get())
    }

    // advanced_workouts
    val advancedWorkoutsApi = scoped<AdvancedWorkoutsApi> { AdvancedWorkoutsClient(context.get()) }
    /**
     * workoutExerciseDao and trainingPlansDao are not memoised. The landing, update-libraries and
     * user-interaction use cases each get their own DAO object. Only the landing and update use
     * cases share advancedWorkoutsApi.
     */
    val workoutExerciseDao = Provider { WorkoutExerciseDAO(context.get()) }
    val trainingPlansDao = Provider { TrainingPlansDAO(context.get()) }
    val advancedWorkoutsLandingUseCase = Provider {
        // Each landing use case gets new converters and a fresh networkInfo wrapper along with its
        // own two DAOs.
        AdvancedWorkoutsLandingUseCase(trainingPlansDao.get(), advancedWorkoutsApi.get(), workoutExerciseDao.get(), TrainingPlansDTOConverter(),
            coroutineScope.get(), AdvancedWorkoutsExerciseFromDatabaseConverter(), AdvancedWorkoutsDatabaseConverter(), Provider { networkInfo.get() })
    }
    val advancedWorkoutsUpdateExerciseLibrariesUseCase = Provider {
        AdvancedWorkoutsUpdateExerciseLibrariesUseCase(coroutineScope.get(), Provider { networkInfo.get() }, advancedWorkoutsApi.get(),
            workoutExerciseDao.get(), AdvancedWorkoutsDatabaseConverter())
    }
    val advancedWorkoutsUserInteractionUseCase = Provider {
        AdvancedWorkoutsUserInteractionUseCase(coroutineScope.get(), workoutExerciseDao.get(), BaseClient.mapper, AttributesToTextConverter())
    }

    // challenges
    val challengeApi = scoped<ChallengeApi> { ChallengeClient(context.get()) }
    val challengesDao = Provider { ChallengesDAO(context.get()) }
    val challengeListUseCase = Provider {
        ChallengeListUseCase_Factory.newInstance(coroutineScope.get(), challengeApi.get(), networkInfo, challengesDao.get())
    }
    val challengePrizeUseCase = Provider {
        // On top of the common arguments, the prize use case gets two storage DAOs, both built new
        // on each get().
        ChallengePrizeObservableUseCase_Factory.newInstance(context.get(), coroutineScope.get(), challengeApi.get(), networkInfo,
            challengesDao.get(), ChallengePrizeLeadersStorageDAO(context.get()), ChallengePrizeStorageDAO(context.get()))
    }
    val challengeStatsUseCase = Provider {
        ChallengeStatsUseCase(context.get(), coroutineScope.get(), challengesDao.get(), challengeApi.get(), Provider { networkInfo.get() })
    }

    // challenges2
    val challengesApi = scoped<ChallengesApi> { ChallengesClient(context.get()) }
    /**
     * As with the older challenge DAOs, challenge2Dao is rebuilt per get(). The load and
     * leave/join use cases hold different ChallengeDao objects over the one ChallengesClient.
     */
    val challenge2Dao = Provider { ChallengeDao(context.get()) }
    val loadChallengesUseCase = Provider {
        LoadChallengesUseCase(challenge2Dao.get(), challengesApi.get(), systemUtils.get(), coroutineScope.get(), Provider { networkInfo.get() })
    }
    val leaveJoinChallengeUseCase = Provider {
        LeaveJoinChallengeUseCase(challengesApi.get(), challenge2Dao.get(), ChallengeParticipantDao(context.get()), coroutineScope.get(),
            Provider { networkInfo.get() })
    }
    val recommendationUseCase = Provider {
        // Credentials and the localisation use case are resolved once per build. The
        // progress-history DAO is new each time.
        RecommendationUseCase_Factory.newInstance(userCredentials.get(), localisationUseCase.get(), coroutineScope.get(), challengesApi.get(),
            ChallengeProgressHistoryDao(context.get()), networkInfo, systemUtils.get())
    }

    // rewards
    val rewardsApi = scoped<RewardsApi> { RewardsClient(context.get()) }
    /**
     * Not memoised, so the claim, redeem and vouchers use cases each hold a separate
     * RewardOrderDao.
     */
    val rewardOrderDao = Provider { RewardOrderDao(context.get()) }
    /**
     * Memoised and typed as the interface, so rewardClaimUseCase and rewardsWidgetUseCase hold the
     * same "rewards_points" preference object.
     */
    val rewardsPointsPreference: Provider<IPreference<Int>> = scoped { Preference<Int>(context.get(), "rewards_points") }
    val rewardsHistoryListUseCase = Provider {
        // A new RewardHistoryDao per get(). Credentials are fixed at build time.
        RewardsHistoryListUseCase_Factory.newInstance(coroutineScope.get(), networkInfo, rewardsApi.get(), RewardHistoryDao(context.get()), userCredentials.get())
    }
    val rewardClaimUseCase = Provider {
        RewardClaimUseCase_Factory.newInstance(coroutineScope.get(), networkInfo, rewardsApi.get(), rewardOrderDao.get(), rewardsPointsPreference.get())
    }
    val rewardsEarnRulesUseCase = Provider {
        // A new EarnRulesDao per get(). The rewards client is the shared one.
        RewardsEarnRulesUseCase_Factory.newInstance(coroutineScope.get(), EarnRulesDao(context.get()), networkInfo, rewardsApi.get(), userCredentials.get())
    }
    val rewardRedeemUseCase = Provider {
        RewardRedeemUseCase_Factory.newInstance(systemUtils.get(), rewardsApi.get(), coroutineScope.get(), networkInfo, rewardOrderDao.get())
    }
    val rewardsVouchersUseCase = Provider { RewardsVouchersUseCase_Factory.newInstance(coroutineScope.get(), rewardOrderDao.get(), networkInfo, rewardsApi.get()) }
    val rewardsWidgetUseCase = Provider {
        RewardsWidgetUseCase_Factory.newInstance(coroutineScope.get(), rewardsApi.get(), networkInfo, rewardsPointsPreference.get())
    }

    // Profile, privacy and account
    val homeClubLogoUrlPreference = scoped { Preference<String>(context.get(), "home_club_header_logo_url") }
    val editProfileUseCase = Provider {
        // The edit-profile feature may be null. UserCredentialsUseCase, StandardizedFlowConfig and
        // UpdateUserProfileUseCase are new for every instance, while the companies DAO, the
        // company and exerciser clients, the analytics tracker and the logo preference are the
        // memoised ones.
        EditProfileUseCase(
            featuresRepository.get().features.filterIsInstance<IEditProfileFeature>().firstOrNull(), coroutineScope.get(),
            companiesDao.get(), brandConfig.get(), tortevoApplication.get(), networkInfo, exerciserApi.get(), companyApi.get(),
            AnalyticsUtils(), analyticsTracker.get(), UserCredentialsUseCase(tortevoApplication.get()),
            StandardizedFlowConfig(context.get()), homeClubLogoUrlPreference.get(), UpdateUserProfileUseCase(exerciserApi.get(), networkInfo)
        )
    }
    val myAccountApi: Provider<MyAccountApi> = scoped { MyAccountClient(context.get()) }
    /**
     * These three are memoised. myAccountSessionDao is shared by the sessions and membership use
     * cases, and myAccountInfoPreference is shared by the membership, agreement and
     * account-details use cases.
     */
    val myAccountSessionDao = scoped { MyAccountSessionDAO(context.get()) }
    val myAccountInfoPreference = scoped { Preference<MyAccountInfo>(context.get(), "my_account_info") }
    val myAccountSessionsTimePreference = scoped { Preference<String>(context.get(), "my_account_sessions_time") }
    val myAccountSessionsUseCase = Provider {
        // Date-time use case and sessions-time preference are resolved at build time. Network
        // state stays behind a fresh provider.
        MyAccountSessionsUseCase(coroutineScope.get(), Provider { networkInfo.get() }, myAccountApi.get(), myAccountSessionDao.get(),
            dateTimeUseCase.get(), myAccountSessionsTimePreference.get())
    }
    val myMembershipUseCase = Provider {
        MyMembershipUseCase(myAccountApi.get(), myAccountInfoPreference.get(), coroutineScope.get(), dateTimeUseCase.get(),
            myAccountSessionDao.get(), Provider { networkInfo.get() })
    }
    val membershipAgreementUsecase = Provider { MembershipAgreementUsecase(myAccountApi.get(), myAccountInfoPreference.get(), coroutineScope.get(), networkInfo) }
    val accountDetailsUseCase = Provider { AccountDetailsUseCase(myAccountApi.get(), myAccountInfoPreference.get(), coroutineScope.get(), networkInfo) }
    /**
     * Memoised, so every UpdateProfilePrivacyUseCase built below shares one ranking-welcome
     * preference.
     */
    val rankingWelcomeMessageShownPreference = scoped { Preference<Boolean>(context.get(), "ranking_welcome_message_shown") }
    val updateProfilePrivacyUseCase = Provider {
        UpdateProfilePrivacyUseCase(exerciserApi.get(), userProfileRepository.get(), rankingWelcomeMessageShownPreference.get(), networkInfo)
    }
    /**
     * One PrivacyConfigClient is shared by the policy-update and privacy-locked use cases.
     */
    val privacyConfigApi: Provider<PrivacyConfigApi> = scoped { PrivacyConfigClient(context.get()) }
    val privacyPolicyUpdateUseCase = Provider {
        // create receives providers, not values, and the trailing get() builds the use case at
        // once, resolving each provider at that point. Each get() on this field therefore makes a
        // new factory and a new use case. The wrapped lookup yields null when no
        // PrivacyUpdateFeature is present.
        PrivacyPolicyUpdateUseCase_Factory.create(privacyConfigApi, networkInfo, coroutineScope,
            Provider { featuresRepository.get().features.filterIsInstance<PrivacyUpdateFeature>().firstOrNull() },
            iFeaturesRepository, brandConfig, context).get()
    }
    val privacyLockedUseCase = Provider {
        // Shares the memoised privacy use case and the mirror-privacy preference with
        // PrivacySettingsActivity's presenter.
        PrivacyLockedUseCase(privacyConfigApi.get(), networkInfo, coroutineScope.get(), privacyUseCase.get(),
            mirrorPrivacyAcceptedPreference.get(), brandConfig.get(), context.get())
    }
    val termsAndConditionsUseCase = Provider {
        // Uses egymApi, the EgymClient binding, and a new UpdateNotificationPreferenceUseCase for
        // each instance.
        TermsAndConditionsUseCase(coroutineScope.get(), Provider { networkInfo.get() }, egymApi.get(), context.get(),
            UpdateNotificationPreferenceUseCase(exerciserApi.get()))
    }
    val requestTrainerUseCase = Provider {
        // The provider yields null when no IRequestTrainerFeature exists, so its callers have to
        // handle a null use case. When a feature exists, it is passed as the first constructor
        // argument.
        featuresRepository.get().features.filterIsInstance<IRequestTrainerFeature>().firstOrNull()?.let {
            RequestTrainerUseCase_Factory.newInstance(it, exerciserApi.get(), coroutineScope.get(), networkInfo, context.get())
        }
    }
    val virtualClassesProgramDetailsUsecase = Provider {
        // Nothing here is memoised apart from the coroutine scope. Client, both DAOs and both
        // converters are new for every instance.
        VirtualClassesProgramDetailsUsecase(
            networkInfo, coroutineScope.get(), VirtualClassesClient(context.get()), VirtualClassesProgramDAO(context.get()),
            VirtualClassesVideoDAO(context.get()), VirtualClassesProgramDetailsConverter(), VirtualClassesVideoBriefsConverter()
        )
    }

    /**
     * One GroupXClient is shared by every ClassDetailsUseCase.
     */
    val groupXApi = scoped<GroupXApi> { GroupXClient(context.get()) }
    val classCalendarUseCase = Provider {
        // The calendar DAO, feedback converter and feedback-schedule DAO are new per get().
        // classesDao and companiesDao are the shared ones.
        ClassCalendarUseCase(
            coroutineScope.get(), context.get(), companiesDao.get(), classesDao.get(), GroupXCalendarDataDao(context.get()),
            ClassForFeedbackConverter(), ClassForFeedbackScheduleDAO(context.get())
        )
    }
    val classDetailsUseCase = Provider {
        // Both find-a-class feature kinds are looked up separately, and either or both may be
        // null. A new ClubPurchaseDao and feedback-schedule DAO are made per instance.
        ClassDetailsUseCase_Factory.newInstance(
            coroutineScope.get(), groupXApi.get(), classesDao.get(), context.get(), companiesDao.get(),
            ClassForFeedbackScheduleDAO(context.get()), ClassForFeedbackConverter(), networkInfo, ClubPurchaseDao(context.get()),
            systemUtils.get(), featuresRepository.get().features.filterIsInstance<IFindAClass2Feature>().firstOrNull(),
            featuresRepository.get().features.filterIsInstance<IFindAClassFeature>().firstOrNull()
        )
    }

    // Club content
    private inline fun <reified F> feature(): F? = featuresRepository.get().features.filterIsInstance<F>().firstOrNull()
    /**
     * Memoised, so the widget use cases and the list use cases (campaignListUseCase and
     * newsListUseCase) read the same DAO objects.
     */
    val campaignDAO = scoped { CampaignDAO(context.get()) }
    val newsDAO = scoped { NewsDAO(context.get()) }
    val campaignsUseCase = Provider {
        // feature() infers its type from the constructor parameter it fills and passes the first
        // matching feature or null. The credentials are wrapped in a fresh provider, so each read
        // asks the application again.
        CampaignsUseCase(coroutineScope.get(), networkInfo, campaignDAO.get(), CampaignClient(context.get()), feature(), Provider<UserCredentials> { userCredentials.get() })
    }
    val newsUseCase = Provider {
        // The same feature() inference applies. The localisation use case is resolved once per
        // build, and a new NewsClient is made each time.
        NewsUseCase_Factory.newInstance(coroutineScope.get(), networkInfo, newsDAO.get(), NewsClient(context.get()), feature(), localisationUseCase.get())
    }
    val campaignListUseCase = Provider { CampaignListUseCase(coroutineScope.get(), campaignDAO.get()) }
    val newsListUseCase = Provider { NewsListUseCase(coroutineScope.get(), newsDAO.get()) }
    val clubNewsUseCase = Provider {
        // Club news gets a new client and DAO per get(), with the shared systemUtils.
        ClubNewsUseCase_Factory.newInstance(coroutineScope.get(), ClubNewsClient(context.get()), networkInfo, ClubNewsDao(context.get()), systemUtils.get())
    }
    val contactsWidgetUseCase = Provider {
        // Shares the companies DAO and company client. The topics client and section DAO are new
        // each time.
        ContactsWidgetUseCase(coroutineScope.get(), companiesDao.get(), companyApi.get(), CompanyTopicsClient(context.get()), CompanySectionDAO(context.get()))
    }
    val loadGuestPassUseCase = Provider {
        // LoadGuestPassUseCase and GuestPassUseCase each build their own GuestPassClient.
        // Credentials are fixed when either is built.
        LoadGuestPassUseCase(coroutineScope.get(), networkInfo, tortevoApplication.get(), context.get(), userCredentials.get(), GuestPassClient(context.get()))
    }
    val guestPassUseCase = Provider {
        // membershipPreference here is the same object the dashboard use case receives.
        GuestPassUseCase(
            coroutineScope.get(), networkInfo, context.get(), userCredentials.get(), GuestPassClient(context.get()), exerciserApi.get(),
            DashboardStatsStorageDAO(context.get()), membershipPreference.get(), tortevoApplication.get()
        )
    }
    /**
     * The goals client, goals DAO and progress-history DAO are memoised. The goal screen, widget
     * and details use cases share them, as do the goal activities injected below.
     */
    val goalsApi: Provider<GoalsApi> = scoped { GoalsClient(context.get()) }
    val goalsDao = scoped { GoalsDao(context.get()) }
    val goalProgressHistoryDao = scoped { GoalProgressHistoryDao(context.get()) }
    /**
     * Typed as a map from strings to string lists. Every GoalFeedbackUseCase built by the feedback
     * fragment's injector shares this object.
     */
    val goalFeedbackPreference = scoped { Preference<Map<String, List<String>>>(context.get(), "goal_feedback") }
    val goalCenterScreenUseCase = Provider {
        // Builds its own Preference on LAST_SHOWN_COMPLETE_GOAL_ID for each instance. The goal
        // widget's injector makes another one, typed String?, on the same constant.
        GoalCenterScreenUseCase(coroutineScope.get(), goalsApi.get(), goalsDao.get(), networkInfo, Preference<String>(context.get(), LAST_SHOWN_COMPLETE_GOAL_ID))
    }
    val goalCenterWidgetUseCase = Provider { GoalCenterWidgetUseCase(coroutineScope.get(), goalsApi.get(), goalsDao.get(), goalProgressHistoryDao.get(), networkInfo) }
    val goalDetailsActivityUseCase = Provider {
        // Details use case with the shared goals client and progress-history DAO.
        GoalDetailsActivityUseCase_Factory.newInstance(goalsApi.get(), goalProgressHistoryDao.get(), coroutineScope.get(), networkInfo, systemUtils.get())
    }
    val socialApi = scoped { SocialClient(context.get()) }
    val socialDao = scoped { SocialDao(context.get()) }
    /**
     * Each get() builds a new refresh use case. socialFeedCommentsUseCase receives its own one,
     * built over the same memoised social client and DAO.
     */
    val socialFeedRefreshUseCase = Provider { SocialFeedRefreshUseCase(socialApi.get(), socialDao.get()) }
    val socialFeedCommentsUseCase = Provider {
        SocialFeedCommentsUseCase(socialDao.get(), coroutineScope.get(), socialApi.get(), Provider { networkInfo.get() }, socialFeedRefreshUseCase.get())
    }
    val checkInHistoryUseCase = Provider {
        // A new check-in client and DAO per get(). Network state is wrapped in a fresh provider,
        // and date-time and localisation are resolved once.
        CheckInHistoryUseCase(
            coroutineScope.get(), Provider { networkInfo.get() }, CheckInHistoryClient(context.get()), CheckInHistoryDao(context.get()), systemUtils.get(),
            dateTimeUseCase.get(), localisationUseCase.get(), context.get()
        )
    }

    // eGym accounts, eGym sign-in and membership verification
    val eGymApi = scoped<EGymApi> { EGymClient(context.get()) }
    val egymLoginUseCase = Provider {
        // A new BaseLoginArguments per instance. The features repository passed is the shared one.
        EgymLoginUseCase_Factory.newInstance(context.get(), BaseLoginArguments(), coroutineScope.get(), networkInfo, tortevoApplication.get(), iFeaturesRepository.get(), brandConfig.get())
    }
    val membershipVerificationUseCase = Provider {
        // Null when the application has no last-used credentials; otherwise they are fixed into
        // the use case. MembershipInfoActivity's injector applies !! to this result, so injecting
        // that screen without credentials throws NullPointerException.
        userCredentials.get()?.let { MembershipVerificationUseCase_Factory.newInstance(coroutineScope.get(), networkInfo, tortevoApplication.get(), it) }
    }
    val eGymMagicSignIningInteractor = Provider {
        // Uses egymApi and a new FeaturesUseCase over the shared repository.
        EGymMagicSignIningInteractor_Factory.newInstance(egymApi.get(), featuresUseCase.get(), tortevoApplication.get(), networkInfo, coroutineScope.get())
    }
    // prevention courses
    val coursesApi = scoped<CoursesApi> { CoursesClient(context.get(), userCredentials) }
    /**
     * Memoised, so loadCoursesUseCase, completeModuleUseCase and UnitDetailsUseCase all read one
     * CoursesDao.
     */
    val coursesDao = scoped { CoursesDao(context.get()) }
    val loadCoursesUseCase = Provider {
        // Each get() builds a LoadCoursesUseCase and passes it through UnitsListModule's provider
        // method, with a new module object. CoursesActivity and UnitsListFragment each receive a
        // separate instance.
        UnitsListModule_ProvideLoadCoursesUseCaseFactory.provideLoadCoursesUseCase(UnitsListModule(), LoadCoursesUseCase_Factory.newInstance(
            coursesApi.get(), coursesDao.get(), coroutineScope.get(), networkInfo, userCredentials.get(), systemUtils.get()))
    }
    val joinCourseUseCase = Provider { JoinCourseUseCase(coroutineScope.get(), coursesApi.get(), networkInfo) }
    val completeModuleUseCase = Provider {
        CompleteModuleUseCase_Factory.newInstance(coroutineScope.get(), coursesApi.get(), coursesDao.get(), networkInfo, userCredentials.get(), systemUtils.get())
    }
    // Analysis
    val analysisApi: Provider<AnalysisApi> = scoped { AnalysisClient(context.get()) }
    /**
     * Memoised analysis preferences. analysisShouldShowIntroScreenPreference is the same object in
     * the overview presenter and the intro-screen presenter.
     */
    val bioAgeSummaryPreference = scoped { Preference<AnalysisBioAgeSummary>(context.get(), "analysis_bio_age_summary") }
    val analysisLastShownQuoteIdPreference = scoped { Preference<String>(context.get(), "analysis_last_shown_overview_assistant_quote_id") }
    val analysisShouldShowIntroScreenPreference = scoped { Preference<Boolean>(context.get(), "analysis_should_show_intro_screen") }
    val analysisShouldShowIntroScreenWithDefaultDOBPreference = scoped { Preference<Boolean>(context.get(), "analysis_should_show_intro_screen_default_dob") }
    val analysisLogUseCase = Provider { AnalysisLogUseCase(analysisApi.get(), networkInfo, coroutineScope.get()) }
    val bioAgeUseCase = Provider<IBioAgeUseCase> {
        // Exposed as the IBioAgeUseCase interface. Each instance gets a new
        // BioAgeLastTimeUpdateUseCase but the shared bio-age summary preference.
        BioAgeUseCase(networkInfo, analysisApi.get(), coroutineScope.get(), BioAgeLastTimeUpdateUseCase(), bioAgeSummaryPreference.get())
    }
    // activity: levels, gym ranking and their dashboard widgets
    val activityApi = scoped<ActivityApi> { ActivityClient(context.get()) }
    /**
     * Five memoised preferences typed as IPreference. activityFeatureWasShownPreference goes into
     * both the levels adapter and the levels presenter, so both hold one object.
     */
    val upgradeLevelScreenWasShownPreference = scoped<IPreference<Boolean>> { Preference(context.get(), "upgrade_level_screen_was_shown") }
    val downgradeLevelScreenWasShownPreference = scoped<IPreference<Boolean>> { Preference(context.get(), "downgrade_level_screen_was_shown") }
    val maintainLevelScreenWasShownPreference = scoped<IPreference<Boolean>> { Preference(context.get(), "maintain_level_screen_was_shown") }
    val activityFeatureWasShownPreference = scoped<IPreference<Boolean>> { Preference(context.get(), "activity_feature_was_shown") }
    val lastRankingCompletedMonthPreference = scoped<IPreference<Int>> { Preference(context.get(), "last_ranking_completed_month") }
    val activityLevelsUseCase = Provider {
        // The "activity_level" preference is created anew for each use case. The levels fragment
        // and the gold-level widget each get their own instance.
        ActivityLevelsUseCase(activityApi.get(), Provider { networkInfo.get() }, coroutineScope.get(), context.get(), Preference(context.get(), "activity_level"))
    }
    val gymRankingUseCase = Provider {
        // Receives privacyModularizedUseCase as a provider and resolves the rest at build time.
        // The IActivityFeature lookup yields null when absent.
        GymRankingUseCase(
            activityApi.get(), privacyModularizedUseCase, userProfileModularizedRepository.get(), networkInfo, coroutineScope.get(), context.get(),
            systemUtils.get(), localisationUseCase.get(), dateTimeUseCase.get(), userCredentials.get(), feature<IActivityFeature>(),
            lastRankingCompletedMonthPreference.get()
        )
    }
    val gymRankingWidgetUseCase = Provider {
        // The "user_ranking_with_leader_board" preference is new for each instance.
        GymRankingWidgetUseCase(activityApi.get(), Provider { networkInfo.get() }, coroutineScope.get(), Preference(context.get(), "user_ranking_with_leader_board"))
    }

    /** The screens' injectors: each sets the injected fields of its screen, with the screen's own objects. */
    val androidInjector: DispatchingAndroidInjector<Any> = DispatchingAndroidInjector_Factory.newInstance(
        mapOf(
            injector<Dashboard3Activity> { activity ->
                val useCase = Dashboard3UseCase(
                    configApi.get(), featuresRepository.get(), appShortcutUseCase.get(), exerciserApi.get(),
                    membershipPreference.get(), coroutineScope.get(), userCredentials.get(), ConfigDAO(context.get()),
                    networkInfo, tortevoApplication, egymApi.get(), privacyUseCase.get(), brandConfig.get(), userProfileRepository.get().profile,
                    mirrorPrivacyAcceptedPreference.get(), egymLinkingUseCase.get(), linkingStatusPreference.get(),
                    dynamicLocalisationsUseCase.get(), context.get()
                )
                // Each injection builds a new Dashboard3UseCase.
                // userProfileRepository.get().profile is read once, so the use case holds the
                // profile as it was at injection, while tortevoApplication and networkInfo go in
                // as providers. The presenter gets the activity itself as its second argument.
                activity.viewMVP = Dashboard3View()
                activity.presenter = Dashboard3Presenter(useCase, activity)
            },
            injector<SideMenu3Activity> { activity ->
                val useCase = SideMenu3UseCase(
                    exerciserApi.get(), Provider { networkInfo.get() }, coroutineScope.get(), featuresRepository.get(), SIDE_MENU_GROUP, tortevoApplication
                )
                activity.viewMVP = SideMenu3View()
                // The side-menu use case receives SIDE_MENU_GROUP and the application provider.
                // The presenter is built with the component's context, not the activity's.
                activity.presenter = SideMenu3Presenter(context.get(), useCase, activity)
            },
            injector<GoalCenterWidget> {
                // The calendar adapter goes into the view, and the view goes into
                // GoalCenterWidgetDataAdapter, which the presenter receives. Each injection makes
                // another preference on LAST_SHOWN_COMPLETE_GOAL_ID, typed String?.
                val view = GoalCenterWidgetView(GoalProgressCalendarAdapter())
                val adapter = GoalCenterWidgetDataAdapter(
                    view, GoalProgressCalendarDataAdapter(context.get()), GoalProgressDataAdapter(), feature<GoalCenter2Feature>(), context.get()
                )
                it.viewMVP = view
                it.presenter = GoalCenterWidgetPresenter(
                    adapter, goalCenterWidgetUseCase.get(), it, featuresUseCase.get(), Preference<String?>(context.get(), LAST_SHOWN_COMPLETE_GOAL_ID)
                )
            },
            injector<GoalCenterActivity> {
                // Each injection gives the screen a new use case but the memoised goalsDao shared
                // with the other goal screens.
                it.useCase = goalCenterScreenUseCase.get()
                it.goalsDao = goalsDao.get()
            },
            injector<GoalDetailsActivity> {
                it.useCase = goalDetailsActivityUseCase.get()
                it.goalsDao = goalsDao.get()
                // This calendar data adapter gets the activity as its context, whereas the goal
                // widget's one gets the component's context.
                it.calendarDataAdapter = GoalProgressCalendarDataAdapter(it)
            },
            injector<GoalCompleteActivity> { it.goalsDao = goalsDao.get() },
            injector<GoalFeedbackFragment> {
                // A new GoalFeedbackModule per injection. The goal id and navigation are taken
                // from the fragment through the module at injection time.
                val module = GoalFeedbackModule()
                it.viewMVP = GoalFeedbackView()
                it.presenter = GoalFeedbackPresenter(
                    module.provideUseCase(GoalFeedbackUseCase(coroutineScope.get(), goalFeedbackPreference.get())), module.provideGoalId(it), module.provideNavigation(it)
                )
            },
            injector<SelectGoalWizardFragment> {
                val module = SelectGoalWizardModule()
                // Two separate picker adapters. Each one goes both to the view and, through the
                // module, to the presenter, so view and presenter hold the same list objects.
                // Swapping weeklyTargets and durations in either call would cross the two lists.
                val weeklyTargets = GoalValuePickerAdapter()
                val durations = GoalValuePickerAdapter()
                val view = SelectGoalWizardView(weeklyTargets, durations)
                it.viewMVP = view
                // requireContext() throws IllegalStateException when the fragment is not attached,
                // so this injector has to run once the fragment has a context. The goal wizard use
                // case is provided from the fragment through the module.
                it.presenter = SelectGoalWizardPresenter(
                    module.provideDataAdapter(SelectGoalWizardDataAdapter(view, it.requireContext())),
                    module.provideScreenUseCase(SelectGoalWizardUseCase(module.provideGoalWizardUseCase(it))),
                    module.provideWeeklyTargetListAdapter(weeklyTargets), module.provideDurationListAdapter(durations)
                )
            },
            injector<SummaryWizardFragment> {
                it.viewMVP = SummaryWizardView()
                // requireActivity() must return an activity implementing IWizardUseCaseProvider;
                // any other host makes the cast throw ClassCastException. The summary presenter
                // gets its wizard use case from that host.
                it.presenter = SummaryWizardPresenter(
                    SummaryWizardUseCase(it.requireContext()), (it.requireActivity() as IWizardUseCaseProvider).getWizardUseCase(), it
                )
            },
            injector<GuestPassWidget> {
                it.viewMVP = GuestPassWidgetView()
                // A new load use case per injection. The credentials, possibly null, are read once
                // for the presenter.
                it.presenter = GuestPassWidgetPresenter(loadGuestPassUseCase.get(), it, userCredentials.get())
            },
            injector<GuestPassActivity> {
                it.viewMVP = GuestPassView()
                // The guest-pass screen's presenter gets one load use case and one guest-pass use
                // case, each with its own client.
                it.presenter = GuestPassPresenter(loadGuestPassUseCase.get(), guestPassUseCase.get())
            },
            injector<ActivityLevelsFragment> { fragment ->
                val benefits = HealthBenefitsPagerAdapter(fragment.requireContext())
                // The same HealthBenefitsPagerAdapter goes into the view and into the presenter.
                val view = ActivityLevelsView(benefits)
                // also stores the new LevelUpdateUseCase on the fragment before the presenter is
                // built, so fragment and presenter hold the same object.
                val levelUpdateUseCase = LevelUpdateUseCase(fragment.requireActivity()).also { fragment.levelUpdateUseCase = it }
                // The fragment fills two constructor parameters. The four "was shown" preferences
                // are the memoised ones, and the networking-error view and adapter are built over
                // the fragment's context.
                val presenter = ActivityLevelsPresenter_Factory.newInstance(
                    NetworkingErrorView(fragment.requireContext()),
                    ActivityLevelsAdapter_Factory.newInstance(view, fragment.requireContext(), activityFeatureWasShownPreference.get()), benefits,
                    activityLevelsUseCase.get(), fragment, fragment, levelUpdateUseCase, analyticsTracker.get(), upgradeLevelScreenWasShownPreference.get(),
                    downgradeLevelScreenWasShownPreference.get(), maintainLevelScreenWasShownPreference.get(), activityFeatureWasShownPreference.get()
                )
                // Fields are set through the members injector, which takes providers. The first
                // two return the view and presenter already built above; the third builds a new
                // empty Fragment on each get().
                ActivityLevelsFragment_MembersInjector.create(Provider { view }, Provider { presenter }, Provider<Fragment> { Fragment() }).injectMembers(fragment)
            },
            injector<GymRankingFragment> {
                it.viewMVP = GymRankingView()
                // The presenter gets the fragment's context, so requireContext() also needs the
                // fragment attached here.
                it.presenter = GymRankingPresenter(it.requireContext(), gymRankingUseCase.get(), dateTimeUseCase.get())
            },
            injector<GoldLevelWidget> {
                it.viewMVP = GoldLevelWidgetView()
                // A new ActivityLevelsUseCase per widget injection, separate from the levels
                // fragment's instance.
                it.presenter = GoldLevelWidgetPresenter(activityLevelsUseCase.get(), it)
            },
            injector<GymRankingDashboardWidget> {
                it.viewMVP = GymRankingWidgetView()
                // A new ranking-widget use case per injection, with its own leader-board
                // preference.
                it.presenter = GymRankingWidgetPresenter(gymRankingWidgetUseCase.get(), it)
            },
            injector<DynamicWebTileFragment> { it.featureRepository = iFeaturesRepository.get() },
            injector<NotificationCenterActivity> {
                // Both use cases and the screen's own DAO field hold the memoised notificationDao.
                // The scope is the shared one, and the credentials may be null.
                it.loadNotificationsUseCase = loadNotificationsUseCase.get()
                it.notificationsUseCase = notificationsUseCase.get()
                it.notificationDao = notificationDao.get()
                it.brandConfig = brandConfig.get()
                it.coroutineScope = coroutineScope.get()
                it.userCredentials = userCredentials.get()
            },
            injector<NotificationPreviewActivity> {
                // The preview screen shares the same DAO and scope as the notification centre.
                it.notificationDao = notificationDao.get()
                it.coroutineScope = coroutineScope.get()
            },
            injector<CloudMessagingService> {
                // The service gets the memoised cloud-messaging and notifications use cases, the
                // same instances other consumers see.
                it.cloudMessagingUseCase = cloudMessagingUseCase.get()
                it.notificationsUseCase = notificationsUseCase.get()
                it.userCredentials = userCredentials.get()
            },
            injector<PrivacySettingsActivity> {
                // The privacy-settings presenter receives the activity and the shared privacy use
                // case and mirror-privacy preference.
                it.presenter = PrivacySettingsPresenter(it, accountSettingsUseCase.get(), updateProfilePrivacyUseCase.get(),
                    userProfileRepository.get(), privacyUseCase.get(), mirrorPrivacyAcceptedPreference.get())
            },
            injector<NicknameActivity> { it.presenter = NicknamePresenter(updateProfilePrivacyUseCase.get(), it) },
            injector<PrivacyPolicyUpdateActivity> { it.presenter = PrivacyPolicyUpdatePresenter(privacyPolicyUpdateUseCase.get(), it) },
            injector<PrivacyLockedActivity> { it.presenter = PrivacyLockedPresenter(privacyLockedUseCase.get(), it) },
            injector<QltPlus1MembershipActivity> { it.presenter = QltPlus1MembershipPresenter(it, iFeaturesRepository.get()) },
            injector<MembershipInfoActivity> {
                it.presenter = MembershipInfoPresenter(membershipVerificationUseCase.get()!!, it)
            },
            injector<EmailSettingsActivity> { it.presenter = EmailSettingsPresenter(it, accountSettingsUseCase.get()) },
            injector<UpdateBrandConfigService> { it.loadBrandingConfigUseCase = loadBrandingConfigUseCase.get() },
            injector<ConnectedAppsActivity> {
                it.interactorBuilder = appStatusInteractorBuilder.get()
                it.featuresRepository = featuresRepository.get()
            },
            injector<SHealthPromptActivity> {
                it.sHealthConnectionUseCase = sHealthConnectionUseCase.get()
                it.brandConfig = brandConfig.get()
            },
            injector<RecordWorkoutActivity> { it.linkingStatusPreference = linkingStatusPreference.get() },
            injector<RewardsActivity> {
                // create takes providers: one makes a new StartDashboardDelegate per get(),
                // analyticsTracker is passed as the memoised provider itself, and
                // tortevoIntentsFactory builds a new factory per get().
                RewardsActivity_MembersInjector.create(Provider { StartDashboardDelegate() }, analyticsTracker, tortevoIntentsFactory).injectMembers(it)
            },
            injector<LoginActivity> {
                // The field and the LoginUseCases argument come from two get() calls on an
                // unmemoised provider, so they are one object only if the module returns one. The
                // last argument is 1 when isSignInStandardEnabled is true and 2 otherwise. Each
                // brandConfig.get() makes a new BrandConfig.
                it.tasksExecutor = tasksExecutor.get()
                it.loginUseCases = LoginUseCases(it, tasksExecutor.get(), ConfigDAO(it), brandConfig.get(), if (brandConfig.get().isSignInStandardEnabled) 1 else 2)
            },
            injector<ForgotPasscodeActivity> {
                it.tasksExecutor = tasksExecutor.get()
                // ForgotPassUseCase takes it.type. Type 1 selects R.string.login_type_email and
                // any other value selects R.string.login_type_member_id; the other three resources
                // are fixed.
                it.useCase = ForgotPassUseCase(it.type, tasksExecutor.get(), it, brandConfig.get(), ForgotPassUseCaseArguments(
                    R.string.need_help_subject_tag, R.string.need_help_user_message,
                    if (it.type == 1) R.string.login_type_email else R.string.login_type_member_id, R.string.need_help_error_description
                ))
            },
            injector<LinkEmailActivity> {
                // The same application object fills two constructor parameters.
                it.useCase = LinkEmailUseCase_Factory.newInstance(coroutineScope.get(), networkInfo, tortevoApplication.get(), tortevoApplication.get(), authorizationUseCase.get())
            },
            injector<RegistrationActivity> {
                it.tasksExecutor = tasksExecutor.get()
                // If ConfigDAO(it).standardizedFlow is non-null, one
                // StandardizedRegistrationUseCase fills both clubMemberUseCase and
                // standardizedUseCase. If it is null, clubMemberUseCase falls back to a plain
                // ClubMemberUseCase and standardizedUseCase is set to null. ConfigDAO is built
                // twice: here and for RegistrationUseCase.
                val clubMember = ConfigDAO(it).standardizedFlow?.let { flow -> StandardizedRegistrationUseCase(it, tasksExecutor.get(), flow, brandConfig.get()) }
                it.clubMemberUseCase = clubMember ?: ClubMemberUseCase(it, tasksExecutor.get())
                it.standardizedUseCase = clubMember
                it.registrationUseCase = RegistrationUseCase(it, tasksExecutor.get(), ConfigDAO(it), brandConfig.get())
            },
            injector<HomeClubFinderActivity> {
                // The completion use case gets the activity and the egymApi client.
                it.completeAccountUseCase = MagicLinkCompleteAccountUseCase_Factory.newInstance(it, coroutineScope.get(), networkInfo, egymApi.get(), tortevoApplication.get())
            },
            injector<ClassDetailsActivity> { activity ->
                val view = ClassDetailsView()
                // The feature list is read once, so both lookups come from the same list.
                val features = featuresRepository.get().features
                val adapter = ClassDetailsDataAdapter(
                    view, activity, dateTimeUseCase.get(), systemUtils.get(), activity.arguments,
                    features.filterIsInstance<IFindAClassFeature>().firstOrNull(), features.filterIsInstance<IFindAClass2Feature>().firstOrNull()
                )
                // Requests both calendar permissions under
                // ClassDetailsActivity.REQUEST_CALENDAR_PERMISSION.
                val calendarPermissions = PermissionUseCase(
                    activity, arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), ClassDetailsActivity.REQUEST_CALENDAR_PERMISSION
                )
                activity.viewMVP = view
                // The same ClassDetailsView becomes viewMVP and is passed to the adapter and the
                // presenter. The activity's arguments, goToSettingsUseCase and
                // videoPlayerInitializer are read from it at injection time.
                activity.presenter = ClassDetailsPresenter_Factory.newInstance(
                    activity.arguments, classDetailsUseCase.get(), classCalendarUseCase.get(), activity, calendarPermissions,
                    activity.goToSettingsUseCase, view, NetworkingErrorView(activity), ClassDetailsAnalyticsPlugin(analyticsTracker.get()),
                    userCredentials.get(), adapter, activity.videoPlayerInitializer, systemUtils.get()
                )
            },
            injector<EGymMagicLinkingFragment> {
                // requireArguments() throws IllegalStateException when the fragment has no
                // arguments, and !! throws when EXTRA_EMAIL or EXTRA_USER_INFO is missing. The
                // email goes to both the adapter and the presenter.
                val email = it.requireArguments().getString(EGymMagicLinkingFragment.EXTRA_EMAIL)!!
                val view = EGymMagicLinkView()
                it.viewMVP = view
                it.presenter = EGymMagicLinkPresenter(it, EGymMagicLinkingViewModelAdapter(view, email), EGymMagicLinkingUseCase(context.get(), eGymApi.get()),
                    view, NetworkingErrorView(context.get()), analyticsTracker.get(), feature<EGymFeature>(), email,
                    it.requireArguments().getParcelable(EGymMagicLinkingFragment.EXTRA_USER_INFO)!!)
            },
            injector<EGymRegistrationFragment> {
                val view = EGymRegistrationView()
                it.viewMVP = view
                // Here the email is read without !!, so a missing EXTRA_EMAIL reaches the adapter
                // as null. The linking-status preference and linking use case are the ones account
                // settings and the dashboard share.
                it.presenter = EGymRegistrationPresenter(it, EGymRegisterViewModelAdapter(view, it.requireArguments().getString(EGymRegistrationFragment.EXTRA_EMAIL)),
                    EGymRegistrationUseCase(coroutineScope.get(), eGymApi.get(), linkingStatusPreference.get(), egymLinkingUseCase.get()),
                    view, NetworkingErrorView(context.get()), analyticsTracker.get(), feature<EGymFeature>())
            },
            injector<CoursesActivity> { it.loadCoursesUseCase = loadCoursesUseCase.get() },
            injector<CourseDetailsActivity> { activity ->
                val module = CourseDetailsModule()
                val view = CourseDetailsView()
                // The screen's featureRepository is the one memoised repository. The course is
                // read from the activity through the module.
                activity.featureRepository = iFeaturesRepository.get()
                activity.viewMVP = view
                activity.presenter = CourseDetailsPresenter_Factory.newInstance(
                    CourseDetailsModule_ProvideNavigationFactory.provideNavigation(module, activity), module.provideCourse(activity),
                    CourseDetailsDataAdapter(view), module.provideJoinCourseUseCase(joinCourseUseCase.get()), view, NetworkingErrorView(activity)
                )
            },
            injector<CourseInfoFragment> { fragment ->
                val args = fragment.requireArguments()
                val view = CourseInfoView()
                fragment.viewMVP = view
                // Both parcelables are required; a missing ARG_COURSE or ARG_DISPLAY_OPTIONS
                // throws at !!.
                fragment.presenter = CourseInfoPresenter(fragment, args.getParcelable(CourseInfoFragment.ARG_COURSE)!!, CourseInfoDataAdapter_Factory.newInstance(
                    view, fragment.requireContext(), args.getParcelable(CourseInfoFragment.ARG_DISPLAY_OPTIONS)!!))
            },
            injector<UnitsListFragment> { fragment ->
                val listAdapter = UnitsListAdapter()
                fragment.viewMVP = UnitsListView(listAdapter)
                fragment.presenter = UnitsListPresenter(UnitsListPresenter.Args(fragment.courseId), loadCoursesUseCase.get(), listAdapter, fragment,
                    NetworkingErrorView(fragment.requireContext()))
                // Set after the presenter is assigned, so the adapter's listener is the presenter
                // just built. The same list adapter is held by the view and the presenter.
                listAdapter.actionsListener = fragment.presenter
            },
            injector<UnitDetailsActivity> { activity ->
                val listAdapter = ModulesListAdapter()
                val view = UnitDetailsView(listAdapter, toaster.get())
                activity.viewMVP = view
                activity.presenter = UnitDetailsPresenter(activity, UnitDetailsDataAdapter(view, activity), listAdapter,
                    UnitDetailsUseCase(coursesDao.get()), UnitDetailsPresenter.Args(activity.unitId))
                // The same ordering applies here: the listener is set only after presenter exists.
                // The view also gets the memoised toaster.
                listAdapter.actionsListener = activity.presenter
            },
            injector<QuizActivity> { activity ->
                val args = activity.args
                val pagerAdapter = QuizPagerAdapter(activity.supportFragmentManager)
                val view = QuizView(pagerAdapter)
                // Stored on the activity before the presenter is built. Each
                // QuizQuestionFragment's injector then reads it back from the host, so the
                // activity has to be injected before its question fragments. Each injection makes
                // a new progress use case over args.module.questions.
                activity.progressUseCase = QuizProgressUseCase(args.module.questions)
                activity.viewMVP = view
                activity.presenter = QuizPresenter_Factory.newInstance(args, QuizDataAdapter(view, activity), pagerAdapter, completeModuleUseCase.get(),
                    view, NetworkingErrorView(activity), activity, activity.progressUseCase)
            },
            injector<QuizQuestionFragment> { fragment ->
                val view = QuizQuestionView()
                fragment.viewMVP = view
                // The host must be a QuizActivity, or the cast throws ClassCastException. The
                // question presenter then shares the progress use case stored by the activity's
                // injector.
                fragment.presenter = QuizQuestionPresenter_Factory.newInstance(QuizQuestionDataAdapter(view), fragment.args,
                    (fragment.requireActivity() as QuizActivity).progressUseCase)
            },
            injector<AnalysisOverviewActivity> {
                it.viewMVP = AnalysisOverviewView()
                // The activity fills three roles. The profile provider reads
                // userProfileRepository's profile on each get(), unlike the one-time read in the
                // dashboard injector.
                it.presenter = AnalysisOverviewPresenter_Factory.newInstance(
                    it, NetworkingErrorView(it), bioAgeUseCase.get(), AnalysisOverviewAdapter(it), RecyclerViewAnalysisOverviewAdapter(),
                    LayoutToJpegUseCase(it), it, feature<IAnalysisFeature>(), brandConfig.get(), analysisLastShownQuoteIdPreference.get(),
                    analysisShouldShowIntroScreenPreference.get(), analysisShouldShowIntroScreenWithDefaultDOBPreference.get(),
                    analyticsTracker.get(), Provider { userProfileRepository.get().profile }
                )
            },
            injector<AnalysisIntroScreenActivity> {
                it.viewMVP = AnalysisIntroScreenView()
                // Shares the intro-screen preference with the overview presenter and reads the
                // profile lazily in the same way.
                it.presenter = AnalysisIntroScreenPresenter_Factory.newInstance(
                    it, analysisShouldShowIntroScreenPreference.get(), Provider { userProfileRepository.get().profile }, AnalysisIntroAdapter(it)
                )
            },
        ),
        emptyMap()
    )

    /**
     * Pairs T's exact class with a provider. Every get() of that provider makes a new
     * AndroidInjector.Factory, and each injector it creates runs inject on the instance it is
     * given. reified supplies T::class.java as the key, and crossinline lets inject be called
     * inside those nested lambdas. The entries go into mapOf, so a class listed twice keeps only
     * its last injector.
     */
    private inline fun <reified T : Any> injector(crossinline inject: (T) -> Unit): Pair<Class<*>, Provider<AndroidInjector.Factory<*>>> =
        T::class.java to Provider { AndroidInjector.Factory<T> { AndroidInjector { inject(it) } } }

    /**
     * SIDE_MENU_GROUP is passed only to SideMenu3UseCase. LAST_SHOWN_COMPLETE_GOAL_ID keys both
     * the preference made for GoalCenterScreenUseCase and the one made for the goal widget's
     * presenter.
     */
    companion object {
        /** The group of features that the side menu shows. */
        const val SIDE_MENU_GROUP = "sideMenu"

        /** The preference of the last completed goal the member was shown. */
        const val LAST_SHOWN_COMPLETE_GOAL_ID = "last_shown_complete_goal_id"
    }
}
