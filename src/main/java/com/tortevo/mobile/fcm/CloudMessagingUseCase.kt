/*
 * Registers the device's push token with the backend for a signed-in user. Credentials, network
 * info and the API come from providers read on each call rather than held. A token registered
 * after sign-in therefore sees the current credentials.
 */
package com.tortevo.mobile.fcm

import android.content.Context
import android.net.NetworkInfo
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.usecases.ISystemDataUseCase
import com.tortevo.mobile.core.usecases.RxLocationUseCase
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import javax.inject.Provider
import kotlinx.coroutines.GlobalScope

/** Credentials, API and network are providers, fetched at use time (see CloudMessagingUseCase_Factory). */
class CloudMessagingUseCase(
    private val context: Context,
    private val brandConfig: IBrandConfig,
    private val userCredentialsProvider: Provider<UserCredentials>,
    private val exerciserApiProvider: Provider<ExerciserApi>,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val rxLocationUseCase: RxLocationUseCase,
    private val systemDataUseCase: ISystemDataUseCase,
    private val companiesDao: CompaniesDao
) : ICloudMessagingUseCase {

    /** Online and for a signed-in user only. */
    override fun registerPushToken(token: String) {
        // Null credentials mean no signed-in user; the token is then dropped, with no retry here.
        val credentials: UserCredentials? = userCredentialsProvider.get()
        if (credentials == null) return
        // Runs on GlobalScope, which belongs to no screen, so the work is not cancelled when the
        // caller goes away.
        GlobalScope.runWithCoroutine {
            // runAsyncAwait is given the network-info provider, and the API is fetched only inside
            // its block.
            runAsyncAwait(networkInfoProvider) { exerciserApiProvider.get().registerPushToken(token) }
        }
    }
}
