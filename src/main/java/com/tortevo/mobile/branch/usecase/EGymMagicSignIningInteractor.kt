package com.tortevo.mobile.branch.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.login.client.LoginClient
import com.tortevo.mobile.record_workout.client.EgymApi
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Signs in with the token of an eGym magic link (the link mailed by the magic-link screen, opened
 * through a Branch deep link): the backend answers the token's account, which becomes the signed-in
 * user; the app's data are then fetched.
 */
class EGymMagicSignIningInteractor(
    private val egymApi: EgymApi,
    private val featuresUseCase: IFeaturesUseCase,
    private val tortevoApplication: TortevoApplication,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val coroutineScope: CoroutineScope
) {
    /**
     * The credentials are stored before the profile and stats are updated. The observer hears of
     * them only after both steps.
     */
    fun signIn(magicLinkToken: String, observer: UseCaseObserver<UserCredentials>) {
        coroutineScope.runWithCoroutine(observer) {
            val credentials = runAsyncAwait(networkInfoProvider) { LoginClient(tortevoApplication).signInWithMagicLink(magicLinkToken) }
            tortevoApplication.setLastUsedCredentials(credentials)
            tortevoApplication.updateUserProfileAndDashboardStats()
            observer.onData(credentials)
        }
    }
}
