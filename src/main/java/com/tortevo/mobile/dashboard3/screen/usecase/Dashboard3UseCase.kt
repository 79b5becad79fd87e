/*
 * Loads the dashboard's features: it delivers stored features to an observer, refreshes the
 * feature config from the server, then runs several background updates and delivers the
 * repository's features a second time. Four of those updates run as Deferred jobs that are awaited
 * together at the end. The eGym linking and mirror privacy update, the localised strings and the
 * app shortcuts are handled one after another in between. Server results are written into the
 * features repository and into preferences, not returned. It also picks a random greeting,
 * preferring dynamic strings over built-in resources.
 */
package com.tortevo.mobile.dashboard3.screen.usecase

import android.content.Context
import android.net.NetworkInfo

import com.tortevo.mobile.app_shortcuts.usecase.IAppShortcutUseCase
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.bridge_interfaces.MirrorPrivacyAccepted
import com.tortevo.mobile.core.storage.repository.FeaturesRepository
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.IPrivacyUseCase
import com.tortevo.mobile.dynamic_features.client.ConfigApi
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.dynamic_features.task.BrandDynamicFeatureTask
import com.tortevo.mobile.dynamic_localisations.usecase.IDynamicLocalisationsUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.record_workout.client.EgymApi
import com.tortevo.mobile.record_workout.client.OptInAction
import com.tortevo.mobile.record_workout.client.OptInType
import com.tortevo.mobile.record_workout.model.LinkingStatus
import com.tortevo.mobile.record_workout.usecases.IEgymLinkingUseCase

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

import timber.log.Timber

@ScreenScope
class Dashboard3UseCase(private val configApi: ConfigApi,
                        private val featuresRepository: FeaturesRepository,
                        private val appShortcutUseCase: IAppShortcutUseCase,
                        private val exerciserApi: ExerciserApi,
                        private val membershipPreference: IPreference<Membership>,
                        private val coroutineScope: CoroutineScope,
                        private val userCredentials: UserCredentials?,
                        private val configDAO: ConfigDAO,
                        private val networkInfoProvider: Provider<NetworkInfo>,
                        private val appProvider: Provider<TortevoApplication>,
                        private val egymClient: EgymApi,
                        private val privacyUseCase: IPrivacyUseCase,
                        private val brandConfig: IBrandConfig,
                        private val userProfile: UserProfile?,
                        @MirrorPrivacyAccepted
                        private val mirrorPrivacyPreference: IPreference<Boolean>,
                        private val eGymLinkingUseCase: IEgymLinkingUseCase,
                        private val linkingStatusPreference: IPreference<LinkingStatus>,
                        private val dynamicLocalisationsUseCase: IDynamicLocalisationsUseCase,
                        private val context: Context) : IDashboard3UseCase {

    /**
     * Built on first access only, so the resource ids are resolved only when a greeting falls back
     * to them.
     */
    private val defaultGreetingMessagesIds: List<Int> by lazy {
        defaultGreetingMessagesIdsInitializer()
    }

    /**
     * The observer receives data twice. The second list can include what loadFeaturesConfigV2 and
     * addWorkoutFeatures wrote to the repository in between.
     */
    override fun loadDynamicFeatures(observer: UseCaseObserver<List<Feature>>) {
        coroutineScope.runWithCoroutine(observer) {
            // Cached features are delivered first, refreshed ones after all updates complete
            val savedFeatures = runAsyncAwait {
                featuresRepository.features
            }
            observer.onData(savedFeatures)

            // Awaited before the parallel tasks are created, so its save to the repository comes
            // first. Its returned list is ignored here; only the save matters.
            loadFeaturesConfigV2()

            // The four Deferred values are held here and awaited only after the sequential steps
            // below, so those steps do not wait for them.
            val tasks = listOf(
                    loadAdvancedWorkoutsLandingFeaturesAsync(),
                    updateBrandDescriptionAsync(),
                    updateMembershipTypeAsync(),
                    sendNewsletterAgreementToEgymIfNeededAsync()
            )

            // Suspends until the linking and opt-in updates are done, unlike the tasks in the list
            // above.
            updateEgymLinkingAndMirrorPrivacyIfNeeded()
            dynamicLocalisationsUseCase.loadStrings()

            appShortcutUseCase.refreshAppShortcuts()

            // Awaits in list order, so the final delivery happens only after every task has
            // finished.
            tasks.forEach {
                it.await()
            }

            // Read again from the repository rather than reusing savedFeatures, so the observer
            // sees every update made since the first delivery.
            observer.onData(featuresRepository.features)
        }
    }

    /**
     * Only a non-empty response is saved, so an empty server list leaves the previously stored
     * features untouched.
     */
    private suspend fun loadFeaturesConfigV2(): List<FeatureDto> {
        return runAsyncAwait(networkInfoProvider,
                CacheStrategy("loadFeaturesConfigV2")) {
            val features = configApi.features
            if (features.isNotEmpty()) {
                featuresRepository.save(features)
            }
            return@runAsyncAwait features
        }
    }

    private fun loadAdvancedWorkoutsLandingFeaturesAsync(): Deferred<Unit?> {
        return coroutineScope.runAsync(networkInfoProvider,
                CacheStrategy("loadAdvancedWorkoutsLandingFeatures")) {
            // Exceptions are caught and logged inside the task, so a failed workout-features
            // request does not surface when the task is awaited in loadDynamicFeatures.
            try {
                val workoutFeatures = configApi.advancedWorkoutsFeatures
                if (workoutFeatures.isNotEmpty()) {
                    featuresRepository.addWorkoutFeatures(workoutFeatures)
                }
            } catch (e: Exception) {
                Timber.e(e, "Error during workouts feature preferences loading")
            }
        }
    }

    private fun updateMembershipTypeAsync(): Deferred<Unit?> {
        return coroutineScope.runAsync(networkInfoProvider,
                CacheStrategy("updateMembershipType")) {
            // The membership is fetched only when configDAO holds a non-empty mms value and the
            // user is signed in with non-guest credentials; otherwise the stored membership stays
            // as it was.
            val mms = configDAO.mms
            if (mms.isNotEmpty() && userCredentials != null && !userCredentials.isGuestUser) {
                val membership = exerciserApi.getMembership(userCredentials.uuid)
                membershipPreference.set(membership)
            }
        }
    }

    private fun updateBrandDescriptionAsync(): Deferred<Unit?> {
        // This is the only task here started without a CacheStrategy.
        return coroutineScope.runAsync(networkInfoProvider) {
            BrandDynamicFeatureTask().execute(appProvider.get()) }
    }

    private suspend fun updateEgymLinkingAndMirrorPrivacyIfNeeded() {
        // When the brand does not require mirror privacy, neither the linking status nor the
        // opt-ins are requested.
        if (privacyUseCase.isMirrorRequiredByBrand) {
            runAsyncAwait(networkInfoProvider, CacheStrategy("updateEgymLinkingStatus")) {
                val linkingStatus = egymClient.linkingStatus
                // The value stored is the one returned by updateExpiredTime, not the raw status
                // from the server.
                val status = eGymLinkingUseCase.updateExpiredTime(linkingStatus)
                linkingStatusPreference.set(status)

                // Opt-in statuses are requested only when the linking status is exactly "linked".
                if (status.status == "linked") {
                    runAsyncAwait(networkInfoProvider, CacheStrategy("updateOptInsStatus")) {
                        val optInsStatuses = egymClient.optInsStatuses
                        val mirrorOptInStatus = optInsStatuses
                            .firstOrNull { it.type == OptInType.MIRROR }

                        // Without a MIRROR entry the preference keeps its old value. With one, it
                        // stores true only for ACCEPTED, and false for any other action.
                        if (mirrorOptInStatus != null) {
                            mirrorPrivacyPreference.set(mirrorOptInStatus.action == OptInAction.ACCEPTED)
                        }
                    }
                }
            }
        }
    }

    private fun sendNewsletterAgreementToEgymIfNeededAsync() =
        coroutineScope.runAsync(networkInfoProvider, CacheStrategy("sendNewsletterArgeementToEgym")) {
            // Comparing with true makes a null profile or null email preference count as not
            // agreed, so nothing is sent.
            if (brandConfig.isEgymIDPEnabled && userProfile?.emailPreference?.emailSystemMessage == true) {
                egymClient.acceptNewsletterReceival()
            }
        }

    override fun getRandomGreetingMessage(observer: UseCaseObserver<String>) {
        coroutineScope.runWithCoroutine(observer) {
            // Matches dynamic strings by part of their key, so any number of greeting variants can
            // be supplied.
            val dynamicStringsByKeyPart = dynamicLocalisationsUseCase.getDynamicStringsByKeyPart("dashboard.greeting_message")
            // For example, with three matching dynamic strings one is picked at random and
            // localised. With none, a random built-in resource string is used instead.
            val randomValue = if (dynamicStringsByKeyPart.isNotEmpty()) {
                dynamicStringsByKeyPart.random().getLocalizedValue(context)
            } else {
                context.getString(defaultGreetingMessagesIds.random())
            }

            observer.onData(randomValue)
        }
    }
}
