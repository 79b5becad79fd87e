/*
 * Declares three operations: loading the account info with a forceLoad flag, registering an
 * observer for later updates, and unregistering, which takes no observer argument.
 */
package com.tortevo.mobile.my_account2.my_membership.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo

interface IMembershipAgreementUsecase {
    fun loadMyAccountInfo(forceLoad: Boolean, observer: UseCaseObserver<MyAccountInfo>)
    fun subscribeMyAccountInfoUpdates(observer: UseCaseObserver<MyAccountInfo>)
    fun unregisterMyAccountInfoUpdates()
}
