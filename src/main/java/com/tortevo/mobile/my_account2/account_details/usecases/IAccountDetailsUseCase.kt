/*
 * Contract for loading, saving and watching the account info. loadMyAccountInfo returns its Job so
 * that a caller can cancel the load; updates go to a subscribed observer until unregistered.
 */
package com.tortevo.mobile.my_account2.account_details.usecases

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import kotlinx.coroutines.Job

interface IAccountDetailsUseCase {
    fun loadMyAccountInfo(forceLoad: Boolean, observer: UseCaseObserver<MyAccountInfo>): Job
    fun saveMyAccountInfo(myAccountInfoDto: MyAccountInfo, observer: UseCaseObserver<MyAccountInfo>)
    fun subscribeMyAccountInfoUpdates(observer: UseCaseObserver<MyAccountInfo>)
    fun unregisterMyAccountInfoUpdates()
}
