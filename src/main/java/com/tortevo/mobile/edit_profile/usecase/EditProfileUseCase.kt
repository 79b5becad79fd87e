/*
 * Backs the edit-profile screen: it loads companies and the user profile, saves edits, and answers
 * which profile fields are hidden or read-only, along with input limits. Loads and saves run in
 * coroutines on the injected scope and report through a UseCaseObserver. Loading the profile also
 * syncs the stored credentials with the server: home club, verified flag and last-used email, and
 * it posts analytics and events when they change. Saving clears the profile cache key that loading
 * uses, so the next load goes back to the server. Field visibility comes from string keys listed
 * in the optional feature's hidden and static configs.
 */
package com.tortevo.mobile.edit_profile.usecase

import android.net.NetworkInfo

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.analytics.utils.IAnalyticsUtils
import com.tortevo.mobile.core.client.CompanyApi
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.UserNameType
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.features.model.IEditProfileFeature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.task.EventBusManager
import com.tortevo.mobile.core.task.event.AccountVerifiedEvent
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.IUpdateUserProfileUseCase
import com.tortevo.mobile.core.usecases.IUserCredentialsUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.HomeClubHeaderLogoUrl
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.Calendar

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * One instance per screen scope, so the cached config lists and injected dependencies live as long
 * as that screen.
 */
@ScreenScope
class EditProfileUseCase(
    feature: IEditProfileFeature?,
    private val scope: CoroutineScope,
    private val companiesDao: CompaniesDao,
    private val brandConfig: IBrandConfig,
    private val app: TortevoApplication,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val exerciserApi: ExerciserApi,
    private val companyApi: CompanyApi,
    private val analyticsUtils: IAnalyticsUtils,
    private val analyticTracker: AnalyticsTracker,
    private val userCredentialsUseCase: IUserCredentialsUseCase,
    private val standardizedFlowConfig: IStandardizedFlowConfig,
    @HomeClubHeaderLogoUrl private val homeClubLogoUrlPreference: IPreference<String>,
    private val updateUserProfileUseCase: IUpdateUserProfileUseCase
) : IEditProfileUseCase {

    /**
     * A null feature leaves both lists empty, so every field is shown and editable.
     */
    private val hiddenConfigs = feature?.hiddenConfigs ?: listOf()
    private val staticConfigs = feature?.staticConfigs ?: listOf()

    override fun loadCompanies(observer: UseCaseObserver<List<Company>>) {
        scope.runWithCoroutine(observer) {
            // The companies come from the local DAO rather than the API, run through the same
            // async helper the network calls use.
            val companies = runAsyncAwait(networkInfoProvider) {
                companiesDao.all
            }
            observer.onData(companies)
        }
    }

    override fun loadUserProfile(observer: UseCaseObserver<UserProfile>, forced: Boolean) {
        val userCredentials = userCredentialsUseCase.userCredentials
        // With no stored credentials nothing runs, and the observer is never called back.
        userCredentials?.let {
            scope.runWithCoroutine(observer) {
                // The same key is cleared in saveUserProfile, so a load after a save refetches
                // even when forced is false.
                val cacheStrategy = CacheStrategy(LOAD_USER_PROFILE_CACHE_KEY, forceLoad = forced)
                val userProfile = runAsyncAwait(networkInfoProvider, cacheStrategy) {
                    exerciserApi.getProfile()
                }
                var credentialsChanged = false
                val isHomeClubChanged = userCredentials.homeClubUuid != userProfile.homeClubUuid
                // The club list is fetched only when the server's home club differs from the
                // stored one, or when the stored club name is empty. This fills in a missing name
                // even if the uuid already matches.
                if (isHomeClubChanged || userCredentials.homeClubName.isNullOrEmpty()) {
                    val clubs = runAsyncAwait(networkInfoProvider) {
                        companyApi.children
                    }
                    // If no child company matches the profile's club uuid, the credentials keep
                    // their old club and are not marked changed.
                    clubs.firstOrNull { club -> club.uuid == userProfile.homeClubUuid }?.let { club ->
                        userCredentials.homeClubUuid = club.uuid
                        userCredentials.homeClubName = club.name
                        credentialsChanged = true
                    }
                }
                if (isHomeClubChanged) {
                    // The old club's preferences are dropped before the new club's logo URL is
                    // stored, so nothing from the previous club lingers.
                    PreferenceUtils.clearHomeclubRelatedPreferences(app)
                    // Load the Home Club Logo
                    val newHomeClubLogoUrl = runAsyncAwait(networkInfoProvider) {
                        companyApi.getCompanyLogoUrl(userProfile.homeClubUuid)
                    }
                    homeClubLogoUrlPreference.set(newHomeClubLogoUrl)
                }
                if (userProfile.homeClubName == null) {
                    // This lets the screen show a club name even when the server response leaves
                    // it out.
                    userProfile.homeClubName = userCredentials.homeClubName
                }
                PreferenceUtils.setLastUserEmail(app, userProfile.email)
                if (standardizedFlowConfig.userNameType() == UserNameType.EMAIL) {
                    // Only brands that sign in by email record the email as the last standard user
                    // name.
                    PreferenceUtils.setLastUserNameStandard(app, userProfile.email)
                }
                // drop the stored home club timezone
                app.clearUserHomeclubTimezone()

                // update verified flag
                if (!userCredentials.isVerified && userProfile.verified) {
                    // This only turns verification on, never off, so the event fires once, on the
                    // first load that sees the account verified.
                    userCredentials.isVerified = true
                    credentialsChanged = true
                    EventBusManager.getInstance().postEvent(AccountVerifiedEvent())
                }
                // Credentials are persisted and analytics dimensions resent only when a club or
                // verification change was made above.
                if (credentialsChanged) {
                    app.setLastUsedCredentials(userCredentials)
                    //Update custom dimensions for analytics
                    val homeClub = companiesDao.getCompanyByUuid(userCredentials.homeClubUuid ?: "")
                    analyticsUtils.trackCustomDimensions(analyticTracker, homeClub, userCredentials)
                }
                observer.onData(userProfile)
            }
        }
    }

    override fun saveUserProfile(
        observer: UseCaseObserver<Boolean>,
        profile: UserProfile
    ) {
        scope.runWithCoroutine(observer) {
            val result = updateUserProfileUseCase.updateUserProfile(profile)
            // The cache is cleared after the update returns, whatever the result, and before the
            // observer hears of it.
            CacheStrategy.clearCacheByKey(LOAD_USER_PROFILE_CACHE_KEY)
            observer.onData(result)
        }
    }

    /**
     * The metric group is hidden only when unit of measure, height and weight are all hidden. If
     * any one is visible, the group stays.
     */
    override val isMetricGroupHidden: Boolean
        get() = isUnitOfMeasureHidden && isHeightHidden && isWeightHidden

    override val isClubGroupHidden: Boolean
        get() = isHomeClubHidden

    override val isFirstNameHidden: Boolean
        get() = hiddenConfigs.contains(FIRST_NAME_KEY)

    override val isFirstNameStatic: Boolean
        get() = staticConfigs.contains(FIRST_NAME_KEY)

    override val isLastNameHidden: Boolean
        get() = hiddenConfigs.contains(LAST_NAME_KEY)

    /**
     * The last name is read-only when configured static, or when standard sign-in is on and the
     * selected company has a non-empty mms value. A null company gives only the config check.
     */
    override fun isLastNameStatic(company: Company?): Boolean {
        val isMMSProvided = brandConfig.isSignInStandardEnabled && company?.mms?.isNotEmpty() == true
        return staticConfigs.contains(LAST_NAME_KEY) || isMMSProvided
    }

    override val isGenderHidden: Boolean
        get() = hiddenConfigs.contains(GENDER_KEY)

    override val isGenderStatic: Boolean
        get() = staticConfigs.contains(GENDER_KEY)

    override val isBirthdayHidden: Boolean
        get() = hiddenConfigs.contains(BIRTHDAY_KEY)

    override val isBirthdayStatic: Boolean
        get() = staticConfigs.contains(BIRTHDAY_KEY)

    override val isAboutHidden: Boolean
        get() = hiddenConfigs.contains(ABOUT_KEY)

    override val isAboutStatic: Boolean
        get() = staticConfigs.contains(ABOUT_KEY)

    override val isUnitOfMeasureHidden: Boolean
        get() = hiddenConfigs.contains(UNIT_OF_MEASURE_KEY)

    override val isUnitOfMeasureStatic: Boolean
        get() = staticConfigs.contains(UNIT_OF_MEASURE_KEY)

    override val isHeightHidden: Boolean
        get() = hiddenConfigs.contains(HEIGHT_KEY)

    override val isHeightStatic: Boolean
        get() = staticConfigs.contains(HEIGHT_KEY)

    override val isWeightHidden: Boolean
        get() = hiddenConfigs.contains(WEIGHT_KEY)

    override val isWeightStatic: Boolean
        get() = staticConfigs.contains(WEIGHT_KEY)

    override val isHomeClubHidden: Boolean
        get() = hiddenConfigs.contains(HOME_CLUB_KEY)

    override val isHomeClubStatic: Boolean
        get() = staticConfigs.contains(HOME_CLUB_KEY)

    /**
     * This is the instant 14 years before now, the most recent date the birthday picker uses.
     */
    override val minDatePickerTime: Long
        get() = getTimeInMillis(14)

    /**
     * This is the instant 110 years before now, the oldest date the birthday picker uses.
     */
    override val maxDatePickerTime: Long
        get() = getTimeInMillis(110)

    /**
     * Only the year moves back, so the month, day and time of day stay as they are now.
     */
    private fun getTimeInMillis(years: Int): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = calendar[Calendar.YEAR] - years
        return calendar.timeInMillis
    }

    override val maxImperialHeightFt: Int
        get() = 8

    override val maxImperialHeightIn: Int
        get() = 11

    override val maxMetricHeight: Float
        get() = 250f

    /**
     * The imperial limit is the metric one in pounds: 300 kg × 2.20462 ≈ 661.39 lb.
     */
    override fun getMaxWeight(isMetric: Boolean): Float = if (isMetric) {
        300.0f
    } else {
        661.39f
    }

    override val minImperialHeightFt: Int
        get() = 4

    override val minImperialHeightIn: Int
        get() = 0

    override val minMetricHeight: Float
        get() = 120f

    override fun getMinWeight(isMetric: Boolean): Float {
        return if (isMetric) {
            30.0f
        } else {
            // 30 kg × 2.20462 ≈ 66.14 lb, matching the metric minimum.
            66.14f
        }
    }


    /**
     * The config keys must match the strings in the feature's hidden and static lists exactly,
     * since lookups use plain contains.
     */
    companion object {
        private const val LOAD_USER_PROFILE_CACHE_KEY = "load_user_profile_cache_key"
        private const val FIRST_NAME_KEY = "firstName"
        private const val LAST_NAME_KEY = "lastName"
        private const val GENDER_KEY = "gender"
        private const val BIRTHDAY_KEY = "birthday"
        private const val ABOUT_KEY = "about"
        private const val UNIT_OF_MEASURE_KEY = "unitOfMeasure"
        private const val HEIGHT_KEY = "height"
        private const val WEIGHT_KEY = "weight"
        private const val HOME_CLUB_KEY = "homeClub"
    }
}
