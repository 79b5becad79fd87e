/*
 * Backs the account settings screen by loading and saving the user profile and the Egym linking
 * state, and by deciding which email and password fields are hidden or read-only. Each loader and
 * writer runs inside scope.runWithCoroutine with the caller's observer, and the result reaches the
 * observer through onData. Profile and Egym user info results are cached under fixed keys, and
 * forced = true bypasses that cache. Saving a profile clears the profile key, so the next load
 * fetches again. The stored linking status is rewritten after every status load and after every
 * unlink.
 */
package com.tortevo.mobile.account_settings.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.features.model.IAccountSettingsFeature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.IUpdateUserProfileUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_profile.widget.egym_linking.model.EGymLinkingResult
import com.tortevo.mobile.record_workout.client.EgymApi
import com.tortevo.mobile.record_workout.model.LinkingStatus
import com.tortevo.mobile.record_workout.usecases.IEgymLinkingUseCase
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class AccountSettingsUseCase(
    feature: IAccountSettingsFeature?,
    private val scope: CoroutineScope,
    private val brandConfig: IBrandConfig,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val egymApi: EgymApi,
    private val exerciserApi: ExerciserApi,

    private var egymLinkingUseCase: IEgymLinkingUseCase,
    private var linkingStatusPreference: IPreference<LinkingStatus>,

    private val updateUserProfileUseCase: IUpdateUserProfileUseCase
) : IAccountSettingsUseCase {

    companion object {
        private const val LOAD_USER_PROFILE_CACHE_KEY = "load_user_profile_cache_key"
        private const val LOAD_EGYM_LINKING_STATUS_CACHE_KEY = "load_egym_linking_status_cache_key"
        private const val EMAIL_KEY = "email"
        private const val PASSWORD_KEY = "password"
    }

    /**
     * Both lists are null when no feature is given, so every isXxxHidden/isXxxStatic check returns
     * false, except isPasswordHidden, which can still be true through brandConfig.
     */
    private val hiddenConfigs: List<String>? = feature?.hiddenConfigs
    private val staticConfigs: List<String>? = feature?.staticConfigs

    override fun loadUserProfile(
        observer: UseCaseObserver<UserProfile>,
        forced: Boolean
    ) {
        scope.runWithCoroutine(observer) {
            val data = networkInfoProvider.runAsyncAwait(
                cacheStrategy = CacheStrategy(
                    LOAD_USER_PROFILE_CACHE_KEY,
                    forceLoad = forced
                )
            ) { exerciserApi.getProfile() }

            observer.onData(data)
        }
    }

    override fun saveUserProfile(
        observer: UseCaseObserver<Boolean>,
        profile: UserProfile
    ) {
        scope.runWithCoroutine(observer) {
            val isSuccess = updateUserProfileUseCase.updateUserProfile(profile)

            // Runs after the update whether isSuccess is true or false, so even an unforced
            // loadUserProfile afterwards goes to exerciserApi.getProfile() instead of returning
            // the old cached profile.
            CacheStrategy.clearCacheByKey(LOAD_USER_PROFILE_CACHE_KEY)

            observer.onData(isSuccess)
        }
    }

    override fun loadEgymLinkingStatus(
        observer: UseCaseObserver<EGymLinkingResult>,
        forced: Boolean
    ) {
        scope.runWithCoroutine(observer) {
            val egymUserInfo = networkInfoProvider.runAsyncAwait(
                cacheStrategy = CacheStrategy(
                    LOAD_EGYM_LINKING_STATUS_CACHE_KEY,
                    forceLoad = forced
                )
            ) { egymApi.getEgymUserInfo() }

            // No cacheStrategy is passed here, so the linking status is requested on every call.
            // The user info above can still come from the cache when forced is false.
            val egymLinkingStatus = networkInfoProvider.runAsyncAwait() {
                egymApi.getLinkingStatus()
            }
            val result = EGymLinkingResult(egymUserInfo, egymLinkingStatus)

            // update expired_at time
            linkingStatusPreference.set(egymLinkingUseCase.updateExpiredTime(egymLinkingStatus))
            observer.onData(result)
        }
    }

    override fun unlinkEgym(observer: UseCaseObserver<Unit>) {
        scope.runWithCoroutine(observer) {
            networkInfoProvider.runAsyncAwait { egymApi.unlink() }
            // When no status is stored, oldValue?.copy yields null, and that null is what gets
            // passed to set.
            val oldValue = linkingStatusPreference.get()
            linkingStatusPreference.set(
                oldValue?.copy(
                    status = "unlinked"
                )
            )
            observer.onData(Unit)
        }
    }

    /**
     * True when either field is hidden. For example, if only "password" is listed in
     * hiddenConfigs, the whole email group is hidden.
     */
    override fun isEmailGroupHidden(): Boolean = isEmailHidden() || isPasswordHidden()

    override fun isEmailHidden(): Boolean = hiddenConfigs?.contains(EMAIL_KEY) == true

    override fun isEmailStatic(): Boolean = staticConfigs?.contains(EMAIL_KEY) == true

    /**
     * Also true when the brand has standard sign-in disabled, even if "password" is not listed in
     * hiddenConfigs.
     */
    override fun isPasswordHidden(): Boolean =
        hiddenConfigs?.contains(PASSWORD_KEY) == true || !brandConfig.isSignInStandardEnabled

    override fun isPasswordStatic(): Boolean = staticConfigs?.contains(PASSWORD_KEY) == true

}
