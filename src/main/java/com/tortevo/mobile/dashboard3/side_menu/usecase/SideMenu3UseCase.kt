/*
 * Backs the side menu with three operations: a live list of features, logout, and avatar upload.
 * Feature updates come from the repository's LiveData, narrowed to one group, and are handed to
 * the observer through a LiveDataSubscription. Logout and upload both start in the injected
 * coroutine scope via runWithCoroutine. Their network work then goes through runAsyncAwait on the
 * NetworkInfo provider, and results reach the observer through onData.
 */
package com.tortevo.mobile.dashboard3.side_menu.usecase

import android.net.NetworkInfo
import android.net.Uri
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.extensions.map
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.storage.repository.FeaturesRepository
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_profile.task.UploadAvatarTask
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class SideMenu3UseCase(private val exerciser: ExerciserApi,
                       private val networkInfoProvider: Provider<NetworkInfo?>,
                       private val coroutineScope: CoroutineScope,
                       private val featuresRepository: FeaturesRepository,
                       private val groupName: String,
                       private val appProvider: Provider<TortevoApplication>
) : ISideMenu3UseCase {

    override fun subscribeFeatureUpdates(observer: UseCaseObserver<List<Feature>>): Subscription {
        // The filter runs inside map, so every repository emission produces a fresh list holding
        // only features whose group() equals groupName, and an empty list if none match.
        val data = featuresRepository.featuresLiveData.map { features: List<Feature> ->
            features.filter {
                it.group() == groupName
            }
        }
        return LiveDataSubscription(data, observer)
    }

    override fun logOut(observer: UseCaseObserver<Boolean>) {
        coroutineScope.runWithCoroutine(observer) {
            networkInfoProvider.runAsyncAwait(
                cacheStrategy = CacheStrategy(KEY_SIGN_OUT_DASHBOARD_3, forceLoad = true)
            ) {
                // onData is called inside the async block, so the observer gets the logout flag
                // only when exerciser.logout() returns.
                val isLoggedOut = exerciser.logout()
                observer.onData(isLoggedOut)
            }
        }
    }

    override fun uploadAvatar(avatarPath: String, observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer) {
            networkInfoProvider.runAsyncAwait {
                UploadAvatarTask(File(Uri.parse(avatarPath).path!!)).execute(appProvider.get())
            }
            // Called after runAsyncAwait returns, so Unit is delivered only once the upload task
            // has run.
            observer.onData(Unit)
        }
    }

    companion object {
        /**
         * Cache key that logOut passes to CacheStrategy, with forceLoad set.
         */
        const val KEY_SIGN_OUT_DASHBOARD_3 = "KEY_SIGN_OUT_DASHBOARD_3"
    }

}
