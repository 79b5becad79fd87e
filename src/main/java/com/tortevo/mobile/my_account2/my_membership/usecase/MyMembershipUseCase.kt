/*
 * Loads the membership screen's data: account info comes from MyAccountApi through a keyed
 * CacheStrategy and is saved to infoPreference, while the user's sessions live in
 * MyAccountSessionDAO. loadMyMembershipData reads stored sessions while the account info loads,
 * then sends both in one MyMembershipDataAdapter.Arguments. loadMySessions refreshes the stored
 * sessions from the API and reports what the DAO then holds. All work runs in the injected
 * coroutineScope through runWithCoroutine, which receives the caller's observer and errorHandler.
 */
package com.tortevo.mobile.my_account2.my_membership.usecase

import android.net.NetworkInfo

import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.ICoroutineErrorHandler
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.client.MyAccountApi
import com.tortevo.mobile.my_account2.my_membership.adapter.MyMembershipDataAdapter
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.dao.MyAccountSessionDAO
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

@ScreenScope
class MyMembershipUseCase(private val myAccountApi: MyAccountApi,
                          private val infoPreference: IPreference<MyAccountInfo>,
                          private val coroutineScope: CoroutineScope,
                          private val dateTimeUseCase: IDateTimeUseCase,
                          private val sessionsDao: MyAccountSessionDAO,
                          private val networkInfoProvider: Provider<NetworkInfo?>) : IMyMembershipUseCase {

    override fun loadMyMembershipData(observer: UseCaseObserver<MyMembershipDataAdapter.Arguments>,
                                      errorHandler: ICoroutineErrorHandler,
                                      loadMySession: Boolean,
                                      forceLoad: Boolean) {

        // Started before the account info request so the local read and the network call can
        // overlap; when loadMySession is false the deferred yields null and the DAO is not read.
        val cachedSessionsDeferred: Deferred<List<MyAccountSession>?> = coroutineScope.runAsync {
            if (!loadMySession) null
            else runAsyncAwait { sessionsDao.getMySessions() }
        }

        coroutineScope.runWithCoroutine(observer, errorHandler) {
            val accountInfo: MyAccountInfo = loadMyAccountInfo(forceLoad)
            // Awaited only after account info arrives, so the observer gets one combined result;
            // the third Arguments value is always null here.
            val cachedSessions: List<MyAccountSession>? = cachedSessionsDeferred.await()
            observer.onData(MyMembershipDataAdapter.Arguments(accountInfo, cachedSessions, null))
        }
    }

    override fun loadMySessions(observer: UseCaseObserver<List<MyAccountSession>>, errorHandler: ICoroutineErrorHandler, forceLoad: Boolean) {
        coroutineScope.runWithCoroutine(observer, errorHandler) {
            // With forceLoad true, the CacheStrategy is built with forceLoad set, so this
            // request does not just reuse a stored result.
            val mySessions = runAsyncAwait(networkInfoProvider, CacheStrategy("retrieveMySessions", forceLoad = forceLoad)) {
                myAccountApi.getMyAccountMySessions()
            }
            // Each fetched session is flagged as the user's own before it is stored.
            mySessions.sessions.forEach { it.isMySession = true }
            // Clearing first drops stored sessions the API no longer returns; the observer gets
            // the list read back from the DAO, not the network response.
            val sessions = runAsyncAwait {
                sessionsDao.clearMySessions()
                sessionsDao.insertOrUpdateAll(mySessions.sessions)
                sessionsDao.getMySessions()
            }
            observer.onData(sessions)
        }
    }

    /**
     * Unless forceLoad bypasses the cache, may return a stored result; the info is saved to
     * infoPreference before being returned.
     */
    suspend internal fun loadMyAccountInfo(forceLoad: Boolean): MyAccountInfo {
        return coroutineScope.runAsync {
            return@runAsync runAsyncAwait(networkInfoProvider, CacheStrategy("loadMyAccountInfo", forceLoad = forceLoad)) {
                myAccountApi.getMyAccountInfo()
            }.also { infoPreference.set(it) }
        }.await()
    }
}
