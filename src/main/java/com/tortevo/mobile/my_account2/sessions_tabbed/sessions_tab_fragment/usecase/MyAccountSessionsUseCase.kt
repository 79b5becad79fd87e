/*
 * Loads account sessions for a screen. Each network retrieval first emits rows already in the
 * local session table, then fetches from the API through a CacheStrategy keyed per request. It
 * marks every fetched row as the member's own or not, replaces that group's rows in the table, and
 * emits the re-read rows. Every emission carries the last retrieval time read from a preference,
 * which only the my-sessions path writes. All work runs through runWithCoroutine on the injected
 * scope, with storage and network calls awaited via runAsyncAwait.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.client.MyAccountApi
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.dao.MyAccountSessionDAO
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSessions
import java.util.TimeZone
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class MyAccountSessionsUseCase(private val coroutineScope: CoroutineScope,
                               private val networkInfoProvider: Provider<@JvmSuppressWildcards NetworkInfo?>,
                               private val client: MyAccountApi,
                               private val sessionsDao: MyAccountSessionDAO,
                               private val dateTimeUseCase: IDateTimeUseCase,
                               private val myAccountLastRetrievalSessionsTime: IPreference<String>) : IMyAccountSessionsUseCase {

    /**
     * Can call onData twice: once with stored rows and once after the network result is saved.
     * forceLoad is passed straight into the CacheStrategy.
     */
    override fun retrieveMySessions(observer: UseCaseObserver<MyAccountSessions>, forceLoad: Boolean) {
        coroutineScope.runWithCoroutine(observer) {
            val oldSessions = runAsyncAwait { sessionsDao.mySessions }
            // With an empty table there is no early emission, so the observer sees only the
            // post-network result.
            if (oldSessions.isNotEmpty()) {
                // The preference still holds the time stored by the previous successful retrieval;
                // a missing value becomes an empty string.
                observer.onData(MyAccountSessions(oldSessions, myAccountLastRetrievalSessionsTime.get() ?: ""))
            }
            val sessions = runAsyncAwait(networkInfoProvider, CacheStrategy(
                    KEY_CACHE_RETRIEVE_MY_SESSIONS,
                    forceLoad = forceLoad
            )) { client.myAccountMySessions }

            // The flag is set before the rows are inserted, so it is stored with them.
            for (session in sessions.sessions) {
                session.isMySession = true
            }
            // the parser needs a UTC marker at the end of the timestamp
            val lastRetrievalTime = if (sessions.lastRetrievalTime.endsWith("Z")) sessions.lastRetrievalTime
            else sessions.lastRetrievalTime + "Z"
            val date = ISO8601DateFormatter.parse(lastRetrievalTime)
            // Stores display text formatted in the device's default time zone with medium date and
            // time, not the server's ISO string.
            myAccountLastRetrievalSessionsTime.set(dateTimeUseCase.formatDate(
                    date, TimeZone.getDefault(), DateTimeUseCase.FormattingType.DATE_MEDIUM_WITH_TIME
            ))
            // Clearing, inserting and re-reading happen in one async block in that order. Without
            // the clear, rows the server no longer returns would stay in the table. The emitted
            // list is what the table holds, not the raw response.
            val sessionsUp = runAsyncAwait {
                with(sessionsDao) {
                    clearMySessions()
                    insertOrUpdateAll(sessions.sessions)
                    mySessions
                }
            }

            observer.onData(MyAccountSessions(sessionsUp, myAccountLastRetrievalSessionsTime.get() ?: ""))
        }
    }

    /**
     * Unlike the my-sessions path, this never writes the retrieval-time preference, so it emits
     * whatever time that path last stored.
     */
    override fun retrieveLocationSessions(observer: UseCaseObserver<MyAccountSessions>, forceLoad: Boolean) {
        coroutineScope.runWithCoroutine(observer, null) {
            // Both emissions read only locationSessions, so the member's own rows stay out.
            val oldSessions = runAsyncAwait { sessionsDao.locationSessions }
            if (oldSessions.isNotEmpty()) {
                observer.onData(MyAccountSessions(oldSessions, myAccountLastRetrievalSessionsTime.get() ?: ""))
            }
            val sessions = runAsyncAwait(networkInfoProvider, CacheStrategy(
                    KEY_CACHE_RETRIEVE_ALL_SESSIONS,
                    forceLoad = forceLoad
            )) { client.getMyAccountAllSessions() }

            for (session in sessions) {
                session.isMySession = false
            }
            // Only the location group is cleared before the insert, so the member's own rows
            // survive this refresh.
            val sessionsUp = runAsyncAwait {
                with(sessionsDao) {
                    clearLocationSessions()
                    insertOrUpdateAll(sessions)
                    locationSessions
                }
            }

            observer.onData(MyAccountSessions(sessionsUp, myAccountLastRetrievalSessionsTime.get() ?: ""))
        }
    }

    /**
     * Reads only local storage and emits exactly once, even when the selected group is empty.
     */
    override fun retrieveCachedSessions(observer: UseCaseObserver<MyAccountSessions>, onlyMySessions: Boolean) {
        coroutineScope.runWithCoroutine(observer) {
            val sessions = runAsyncAwait { if (onlyMySessions) sessionsDao.mySessions else sessionsDao.locationSessions }
            observer.onData(MyAccountSessions(sessions, myAccountLastRetrievalSessionsTime.get() ?: ""))
        }
    }

    /**
     * Each network request passes its own key to CacheStrategy.
     */
    companion object {
        const val KEY_CACHE_RETRIEVE_MY_SESSIONS = "retrieveMySessions"
        const val KEY_CACHE_RETRIEVE_ALL_SESSIONS = "retrieveLocationSessions"
    }
}
