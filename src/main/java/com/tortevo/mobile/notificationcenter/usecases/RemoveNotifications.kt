/*
 * Removes the given notifications for the current user by running RemoveNotificationsSave inside
 * runAsyncAwait; execute suspends and hands nothing back to the caller.
 */
package com.tortevo.mobile.notificationcenter.usecases

import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.notificationcenter.dao.NotificationDao
import com.tortevo.mobile.notificationcenter.model.Notification
import com.tortevo.mobile.core.model.UserCredentials

class RemoveNotifications constructor(
    private val notificationDao: NotificationDao,
    private val userCredentials: UserCredentials?,
    private val notifications: List<Notification>
) {
    suspend fun execute() {
        runAsyncAwait {
            RemoveNotificationsSave(notificationDao, userCredentials, notifications).save()
        }
    }
}
