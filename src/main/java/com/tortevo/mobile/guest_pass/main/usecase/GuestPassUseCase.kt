/*
 * Activates a guest pass and re-runs login on the given coroutine scope, handing results to a
 * UseCaseObserver. Activation fetches a config through runAsyncAwait, clears the cache entry under
 * the config key, writes the config to preferences and dashboard storage, then refreshes the
 * membership before calling onData. As a result, the observer gets the config only after local
 * state is updated. Both flows run inside runWithCoroutine with the same network info provider.
 */
package com.tortevo.mobile.guest_pass.main.usecase

import android.content.Context
import android.net.NetworkInfo
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.guest_pass.client.GuestPassApi
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.login.task.ReloginTask
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider

@ScreenScope
class GuestPassUseCase(
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val context: Context,
    private val userCredentials: UserCredentials?,
    private val guestPassApi: GuestPassApi,
    private val exerciserApi: ExerciserApi,
    private val dashboardStatsStorageDAO: DashboardStatsStorageDAO,
    private val membershipPreference: IPreference<Membership>,
    private val app: TortevoApplication
) : IGuestPassUseCase {

    override fun activateGuestPass(observer: UseCaseObserver<GuestPassConfig>) {
        coroutineScope
            .runWithCoroutine(observer) {
                val config = runAsyncAwait(networkInfoProvider) {
                    guestPassApi.activateGuestPass()
                }
                CacheStrategy.clearCacheByKey("key_guest_pass_config")
                PreferenceUtils.setGuestPassConfig(context, config)
                dashboardStatsStorageDAO.saveGuestPassConfig(config)
                // This call is awaited before onData, so the observer is notified only after the
                // membership refresh finishes or fails. Refresh failures never reach the observer.
                updateMembership()
                observer.onData(config)
            }
    }


    /**
     * Fetches the current user's membership and stores it in membershipPreference. Any Exception
     * is caught, so activation still delivers its config.
     */
    private suspend fun updateMembership() {
        try {
            val membership = runAsyncAwait(networkInfoProvider) {
                exerciserApi.getMembership(userCredentials?.uuid ?: "")
            }
            membershipPreference.set(membership)
        } catch (ignore: Exception) {
            // membership refresh is best-effort; failures are ignored
        }
    }

    override fun relogin(observer: UseCaseObserver<Void>) {
        coroutineScope
            .runWithCoroutine(observer) {
                runAsyncAwait(networkInfoProvider) { ReloginTask().execute(app) }
                // Void has no instance, so null is the only value that can signal completion.
                observer.onData(null)
            }
    }

}
