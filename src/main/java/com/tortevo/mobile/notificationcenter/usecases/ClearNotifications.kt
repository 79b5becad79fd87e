/*
 * Clears the user's notifications through ClearNotificationsQuantity, runs that work inside
 * runAsyncAwait, and hands the resulting Int to the observer.
 */
package com.tortevo.mobile.notificationcenter.usecases

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.notificationcenter.dao.NotificationDao

class ClearNotifications constructor(
    private val notificationDao: NotificationDao,
    private val userCredentials: UserCredentials?,
    private val observer: UseCaseObserver<Int>
) {
    suspend fun execute() {
        // onData receives the value that runAsyncAwait returns, so it is reached only after
        // cleanup has produced its count.
        observer.onData(runAsyncAwait {
            ClearNotificationsQuantity(notificationDao, userCredentials).count()
        })
    }
}
