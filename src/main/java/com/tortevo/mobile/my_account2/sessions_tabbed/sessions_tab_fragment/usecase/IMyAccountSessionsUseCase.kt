/*
 * Declares three ways to hand MyAccountSessions to an observer: the member's own and the
 * location's, each with forceLoad, and the cached ones, optionally only the member's.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSessions

interface IMyAccountSessionsUseCase {
    fun retrieveMySessions(observer: UseCaseObserver<MyAccountSessions>, forceLoad: Boolean)
    fun retrieveLocationSessions(observer: UseCaseObserver<MyAccountSessions>, forceLoad: Boolean)
    fun retrieveCachedSessions(observer: UseCaseObserver<MyAccountSessions>, onlyMySessions: Boolean)
}
