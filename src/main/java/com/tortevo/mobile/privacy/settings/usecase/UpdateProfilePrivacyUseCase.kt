/*
 * Switches the user's profile between private and public on the server and copies a successful
 * switch into the locally stored profile. Each method builds a Single that reads the stored
 * profile, calls the API, edits and saves the profile only when the call returns true, then emits
 * the profile. The Single passes through checkIfOnline, runs on the io scheduler and reports to
 * the observer on the main thread.
 */
package com.tortevo.mobile.privacy.settings.usecase

import android.net.NetworkInfo

import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.bridge_interfaces.RankingWelcomeMessageShown
import com.tortevo.mobile.core.storage.repository.IUserProfileRepository
import com.tortevo.mobile.core.usecases.RxSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.checkIfOnline
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Provider

class UpdateProfilePrivacyUseCase(
        private val exerciserApi: ExerciserApi,
        private val profileRepository: IUserProfileRepository,
        @param:RankingWelcomeMessageShown private val preferenceRankingWelcomeMessageShown: IPreference<Boolean>,
        private val networkInfoProvider: Provider<NetworkInfo>) : IUpdateProfilePrivacyUseCase {

    override fun updatePrivacyToPrivate(nickname: String?, observer: UseCaseObserver<UserProfile>): Subscription {
        val single = Single.fromCallable<UserProfile> {
            val profile = profileRepository.profile

            // Only TortevoException is inspected; any other failure from the API call propagates
            // unchanged.
            val updated = try {
                exerciserApi.updateProfileToPrivate(nickname)
            } catch (e: TortevoException) {
                // The error object and its map may each be absent. A "nickname" entry equal to
                // "duplicate" becomes NicknameDuplicateException wrapping the original, and any
                // other TortevoException is rethrown as is.
                val errors = e.getTortevoError()?.errors
                val messageErrorNickname = errors?.get("nickname")
                if ("duplicate" == messageErrorNickname) {
                    throw NicknameDuplicateException(e)
                } else {
                    throw e
                }
            }

            // A false result leaves the stored profile unedited and unsaved, yet that profile is
            // still emitted.
            if (updated) {
                // With no stored profile, the safe calls skip both assignments, but saveProfile is
                // still called with null.
                profile?.privacy = "Private"
                profile?.nickname = nickname
                profileRepository.saveProfile(profile)
            }

            profile
        }

        // The callable runs only on subscription, on an io thread. The resulting disposable is
        // wrapped in RxSubscription and returned.
        return RxSubscription(checkIfOnline(single, networkInfoProvider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer::onData, observer::onError))
    }

    override fun updatePrivacyToPublic(observer: UseCaseObserver<UserProfile>): Subscription {
        val single = Single.fromCallable<UserProfile> {
            val profile = profileRepository.profile

            if (exerciserApi.updateProfileToPublic()) {
                // The ranking welcome flag is reset to false only when the switch to public
                // succeeds, and before the profile is saved.
                preferenceRankingWelcomeMessageShown.set(false)
                profile?.privacy = "Public"
                profileRepository.saveProfile(profile)
            }

            profile
        }

        return RxSubscription(checkIfOnline(single, networkInfoProvider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer::onData, observer::onError))
    }

}
