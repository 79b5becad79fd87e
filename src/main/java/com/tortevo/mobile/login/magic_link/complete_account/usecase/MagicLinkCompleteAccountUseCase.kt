package com.tortevo.mobile.login.magic_link.complete_account.usecase

import android.content.Context
import android.net.NetworkInfo
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import com.tortevo.mobile.login.client.LoginClient
import com.tortevo.mobile.record_workout.client.EgymApi
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Completes the account of a user who came in by an eGym magic link: the home club chosen goes to
 * the backend, then the user's eGym account and the app's data are fetched.
 */
class MagicLinkCompleteAccountUseCase(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val egymApi: EgymApi,
    private val app: TortevoApplication
) {
    fun completeAccount(homeClubUuid: String, observer: UseCaseObserver<EGymUserInfo>) {
        coroutineScope.runWithCoroutine(observer) {
            // Both calls run in one background block. If setHomeClub throws, the eGym info is not
            // fetched.
            val info = runAsyncAwait(networkInfoProvider) {
                LoginClient(context).setHomeClub(homeClubUuid)
                egymApi.egymUserInfo
            }
            // The app's data is refreshed only after the home club is accepted.
            app.updateUserProfileAndDashboardStats()
            observer.onData(info)
        }
    }
}
