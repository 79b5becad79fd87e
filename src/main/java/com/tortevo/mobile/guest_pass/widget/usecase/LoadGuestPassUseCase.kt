/*
 * Gets the current user's guest pass config on the injected coroutine scope and hands it to the
 * observer, or hands it null. Guest users get null at once. Everyone else gets a network fetch run
 * under a one-minute cache strategy, and the result is saved to preferences. If that fetch fails
 * with HTTP 404, the pass is created and the config is then read back from preferences; any other
 * TortevoException is rethrown.
 */
package com.tortevo.mobile.guest_pass.widget.usecase

import android.content.Context
import android.net.NetworkInfo

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.guest_pass.client.GuestPassApi
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import com.tortevo.mobile.guest_pass.task.CreateGuestPassTask
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.concurrent.TimeUnit

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

@ScreenScope
class LoadGuestPassUseCase(
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val app: TortevoApplication,
    private val context: Context,
    private val userCredentials: UserCredentials?,
    private val guestPassApi: GuestPassApi
) : ILoadGuestPassUseCase {

    companion object {
        /**
         * This key names the cache entry for the fetch and is separate from the preference
         * storage.
         */
        const val KEY_GUEST_PASS_CONFIG = "key_guest_pass_config"
        /**
         * Only this HTTP code starts pass creation; every other code is rethrown.
         */
        const val NOT_FOUND_ERROR_CODE = 404
    }

    override fun loadGuestPassConfig(observer: UseCaseObserver<GuestPassConfig?>) {
        runWithCoroutine(coroutineScope, observer) {
            try {
                // Guest users get no guest pass config
                if (userCredentials?.isGuestUser == true) {
                    observer.onData(null)
                    return@runWithCoroutine
                }
                // Check cache first and if not found load config
                val config = runAsyncAwait(
                    networkInfoProvider,
                    cacheStrategy = CacheStrategy(
                        KEY_GUEST_PASS_CONFIG,
                        TimeUnit.MINUTES.toMillis(1)
                    )
                ) {
                    guestPassApi.guestPassConfig
                }
                // Save config to preferences
                PreferenceUtils.setGuestPassConfig(context, config)
                observer.onData(config)
            } catch (e: TortevoException) {
                // For example, an httpCode of 404 calls createGuestPass, while 500 is thrown again
                // out of the coroutine block.
                when (e.httpCode) {
                    NOT_FOUND_ERROR_CODE -> createGuestPass(observer)
                    else -> throw e
                }
            }
        }
    }

    /**
     * The observer gets exactly one onData call here: null if creation throws, otherwise whatever
     * config preferences hold, or null if reading them throws.
     */
    private suspend fun createGuestPass(observer: UseCaseObserver<GuestPassConfig?>) {
        // Try to create the pass
        try {
            runAsyncAwait<Unit, NetworkInfo>(networkInfoProvider) {
                // The task is built with four null arguments and executed against the application.
                CreateGuestPassTask( null, null, null, null).execute(app)
            }
        } catch (ignore: Exception) {
            // Creation failed
            observer.onData(null)
            // Returning here stops the preference read, so the observer does not get a second
            // value after the null.
            return
        }
        // Load config from local storage
        try {
            // No second network fetch is made; the value comes only from local preferences.
            observer.onData(PreferenceUtils.getGuestPassConfig(context))
        } catch (any: Exception) {
            observer.onData(null)
        }
    }
}
