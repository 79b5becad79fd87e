/*
 * Declares two loads. One loads the membership overview, whose result bundles account, sessions
 * and error in MyMembershipDataAdapter.Arguments. The other loads the member's sessions alone.
 * Both take a coroutine error handler and a forceLoad flag, and the overview load also takes
 * loadMySession.
 */
package com.tortevo.mobile.my_account2.my_membership.usecase

import com.tortevo.mobile.core.usecases.ICoroutineErrorHandler
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.my_account2.my_membership.adapter.MyMembershipDataAdapter
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession

interface IMyMembershipUseCase {
    fun loadMyMembershipData(observer: UseCaseObserver<MyMembershipDataAdapter.Arguments>, errorHandler: ICoroutineErrorHandler,
                             loadMySession: Boolean, forceLoad: Boolean)
    fun loadMySessions(observer: UseCaseObserver<List<MyAccountSession>>, errorHandler: ICoroutineErrorHandler, forceLoad: Boolean)
}
