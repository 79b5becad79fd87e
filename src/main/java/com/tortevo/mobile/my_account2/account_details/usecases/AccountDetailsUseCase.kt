/*
 * Loads, saves and streams account info for a screen, using a remote API plus a preference that
 * keeps the last known value. Loads call the API through runAsyncAwait under a cache key, hand the
 * result to the observer, then store it in the preference. Saves send the update, store the sent
 * value, then reload with forceLoad set. Subscribing replays the stored value and then forwards
 * preference updates until unregisterMyAccountInfoUpdates is called.
 */
package com.tortevo.mobile.my_account2.account_details.usecases

import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.client.MyAccountApi
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import android.net.NetworkInfo
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class AccountDetailsUseCase(
    private val myAccountApi: MyAccountApi,
    private val myAccountInfoPreference: IPreference<MyAccountInfo>,
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo>
) :
    IAccountDetailsUseCase {

    override fun loadMyAccountInfo(forceLoad: Boolean, observer: UseCaseObserver<MyAccountInfo>) =
        coroutineScope.runWithCoroutine(observer) {
            refreshMyAccountData(forceLoad, observer)
        }

    override fun saveMyAccountInfo(
        myAccountInfoDto: MyAccountInfo,
        observer: UseCaseObserver<MyAccountInfo>
    ) {
        coroutineScope.runWithCoroutine(observer) {
            // Only the invalid IBAN and invalid BIC causes get dedicated exceptions; every other
            // TortevoException, including ones with no tortevoError, is rethrown unchanged.
            try {
                runAsyncAwait(networkInfoProvider) {
                    myAccountApi.updateMyAccountInfo(myAccountInfoDto)
                }
            } catch (ex: TortevoException) {
                // Map known bank detail validation failures to dedicated exceptions
                when (ex.tortevoError?.cause) {
                    "externalServiceFailure.invalidIban" -> throw InvalidIBanException()
                    "externalServiceFailure.invalidBic" -> throw InvalidBicException()
                    else -> throw ex
                }
            }
            // Runs only when the update call did not throw, so a rejected save leaves the stored
            // value untouched.
            myAccountInfoPreference.set(myAccountInfoDto)
            // Always reloads with forceLoad true after a save, so the observer ends up receiving
            // the server's copy rather than only the submitted one.
            refreshMyAccountData(true, observer)
        }
    }

    override fun subscribeMyAccountInfoUpdates(observer: UseCaseObserver<MyAccountInfo>) {
        // Replays the stored value at once, and only when one exists; a null preference emits
        // nothing here.
        myAccountInfoPreference.get()?.let {
            observer.onData(it)
        }
        myAccountInfoPreference.subscribeOnUpdates {
            // Update events go to onData and Error events to onError; any other event type is
            // ignored.
            if (it is IPreference.OnUpdate.Update) observer.onData(it.data) else if (it is IPreference.OnUpdate.Error) observer.onError(it.error)
        }
    }

    override fun unregisterMyAccountInfoUpdates() {
        myAccountInfoPreference.unsubscribe()
    }

    private suspend fun refreshMyAccountData(
        forceLoad: Boolean,
        observer: UseCaseObserver<MyAccountInfo>
    ) {
        val myInfo = runAsyncAwait(
            networkInfo = networkInfoProvider,
            cacheStrategy = CacheStrategy(LOAD_MY_INFO_KEY, forceLoad = forceLoad)
        ) {
            myAccountApi.getMyAccountInfo()
        }
        // The observer is notified before the preference is written, so it sees the value even if
        // storing it fails.
        observer.onData(myInfo)
        myAccountInfoPreference.set(myInfo)
    }

    companion object {
        /**
         * Cache key used by refreshMyAccountData.
         */
        const val LOAD_MY_INFO_KEY = "loadMyAccountInfo"
    }
}
