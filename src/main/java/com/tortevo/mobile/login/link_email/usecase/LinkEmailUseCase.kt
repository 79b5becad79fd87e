/*
 * Sends the link request off the main thread, stores the answered credentials as the signed-in
 * user, refreshes the profile and dashboard stats, and then passes the credentials to the
 * observer.
 */
package com.tortevo.mobile.login.link_email.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.IAppLevelDataUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.login.client.LoginClient
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** Links an email to an account that signs in without one; the backend then signs the user in. */
class LinkEmailUseCase(
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val app: TortevoApplication,
    private val appLevelDataUseCase: IAppLevelDataUseCase,
    private val authorizationUseCase: IAuthorizationUseCase
) {
    fun linkEmail(email: String, password: String?, npClubId: String?, observer: UseCaseObserver<UserCredentials>) {
        coroutineScope.runWithCoroutine(observer) {
            // The client is built from the application object, so it holds no reference to the
            // screen.
            val credentials = runAsyncAwait(networkInfoProvider) { LoginClient(app).linkEmail(email, password, npClubId) }
            // The credentials must be stored before the refresh; otherwise the refresh would run
            // for no user, or for the previous one.
            authorizationUseCase.setLastUsedCredentials(credentials)
            appLevelDataUseCase.updateUserProfileAndDashboardStats()
            observer.onData(credentials)
        }
    }
}
