/*
 * Saves a list of notifications by building an InsertNotificationsSave and running its save inside
 * runAsyncAwait; execute suspends and returns nothing to the caller.
 */
package com.tortevo.mobile.notificationcenter.usecases

import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.notificationcenter.dao.NotificationDao
import com.tortevo.mobile.notificationcenter.model.Notification

class InsertNotifications constructor(
    private val notificationDao: NotificationDao,
    private val notifications: List<Notification>
) {
    suspend fun execute() {
        runAsyncAwait {
            InsertNotificationsSave(notificationDao, notifications).save()
        }
    }
}
