/*
 * Fetches account membership info from MyAccountApi inside the given coroutine scope, hands it to
 * the caller's observer and saves it in a preference. loadMyAccountInfo runs refreshMyAccountData
 * through runWithCoroutine. The fetch goes through runAsyncAwait with a CacheStrategy keyed by
 * LOAD_MY_INFO_KEY. Subscribers read that same preference, so stored results reach them as updates
 * until unregisterMyAccountInfoUpdates is called.
 */
package com.tortevo.mobile.my_account2.my_membership.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.client.MyAccountApi
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class MembershipAgreementUsecase(
        private val myAccountApi: MyAccountApi,
        private val myAccountInfoPreference: IPreference<MyAccountInfo>,
        private val coroutineScope: CoroutineScope,
        private val networkInfoProvider: Provider<NetworkInfo>
) : IMembershipAgreementUsecase {

    companion object {
        /**
         * Cache key for the account info request; forceLoad is passed with it in CacheStrategy.
         */
        const val LOAD_MY_INFO_KEY = "loadMyAccountInfo"
    }

    override fun loadMyAccountInfo(forceLoad: Boolean, observer: UseCaseObserver<MyAccountInfo>) {
        runWithCoroutine(coroutineScope, observer) {
            refreshMyAccountData(forceLoad, observer)
        }
    }

    override fun subscribeMyAccountInfoUpdates(observer: UseCaseObserver<MyAccountInfo>) {
        // Sends any already stored value first, so a new subscriber has data before the next
        // update.
        myAccountInfoPreference.get()?.let {
            observer.onData(it)
        }
        myAccountInfoPreference.subscribeOnUpdates {
            when (it) {
                is IPreference.OnUpdate.Update -> observer.onData(it.data)
                is IPreference.OnUpdate.Error -> observer.onError(it.error)
            }
        }
    }

    override fun unregisterMyAccountInfoUpdates() {
        myAccountInfoPreference.unsubscribe()
    }

    private suspend fun refreshMyAccountData(forceLoad: Boolean, observer: UseCaseObserver<MyAccountInfo>) {
        val myAccountInfo = runAsyncAwait(networkInfoProvider, CacheStrategy(LOAD_MY_INFO_KEY, forceLoad = forceLoad)) {
            myAccountApi.getMyAccountInfo()
        }
        // The loading observer gets the result directly, before the preference write.
        observer.onData(myAccountInfo)
        myAccountInfoPreference.set(myAccountInfo)
    }

}
