/*
 * Asks the DAO to mark the user's notifications as seen by running MarkAllAsSeenSave inside
 * runAsyncAwait from a suspending execute, and passes no result back.
 */
package com.tortevo.mobile.notificationcenter.usecases

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.notificationcenter.dao.NotificationDao

class MarkAllAsSeen constructor(
    private val notificationDao: NotificationDao,
    private val userCredentials: UserCredentials?
) {
    suspend fun execute() {
        runAsyncAwait {
            MarkAllAsSeenSave(notificationDao, userCredentials).save()
        }
    }
}
