/*
 * Sends the verification off the main thread for the user whose credentials were given at
 * construction. It then refreshes the profile and dashboard stats and reports Unit to the
 * observer.
 */
package com.tortevo.mobile.login.membership_verification.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.login.client.LoginClient
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** Verifies the signed-in user's club membership by its membership id (and card number, where given); the user's data is then fetched again. */
class MembershipVerificationUseCase(
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val app: TortevoApplication,
    private val userCredentials: UserCredentials
) {
    fun verifyMembership(membershipId: String, barcode: String?, observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer) {
            // The uuid comes from the injected credentials, not from the inputs; the barcode may
            // be null.
            runAsyncAwait(networkInfoProvider) { LoginClient(app).verifyMembership(userCredentials.uuid, membershipId, barcode) }
            app.updateUserProfileAndDashboardStats()
            observer.onData(Unit)
        }
    }
}
