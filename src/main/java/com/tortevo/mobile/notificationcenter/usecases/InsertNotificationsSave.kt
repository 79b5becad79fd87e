/*
 * Passes the whole notification list to the DAO's saveAll in one call, with no filtering and no
 * user credentials involved.
 */
package com.tortevo.mobile.notificationcenter.usecases

import com.tortevo.mobile.notificationcenter.dao.NotificationDao
import com.tortevo.mobile.notificationcenter.model.Notification

class InsertNotificationsSave constructor(
    private val notificationDao: NotificationDao,
    private val notifications: List<Notification>
) {
    fun save() {
        notificationDao.saveAll(notifications)
    }
}
