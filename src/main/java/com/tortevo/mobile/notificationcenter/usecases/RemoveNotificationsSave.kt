/*
 * Deletes notifications by id for one user, reducing the Notification list to its ids before the
 * DAO call.
 */
package com.tortevo.mobile.notificationcenter.usecases

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.notificationcenter.dao.NotificationDao
import com.tortevo.mobile.notificationcenter.model.Notification

class RemoveNotificationsSave constructor(
    private val notificationDao: NotificationDao,
    private val userCredentials: UserCredentials?,
    private val notifications: List<Notification>
) {
    fun save() {
        // An empty list still reaches removeNotifications, as an empty id list; null credentials
        // pass an empty uuid.
        notificationDao.removeNotifications(userCredentials?.uuid ?: "", notifications.map { it.id })
    }
}
