/*
 * Calls the DAO's markAllSeen once with the current user's uuid.
 */
package com.tortevo.mobile.notificationcenter.usecases

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.notificationcenter.dao.NotificationDao

class MarkAllAsSeenSave constructor(
    private val notificationDao: NotificationDao,
    private val userCredentials: UserCredentials?
) {
    fun save() {
        // When the credentials are null, the uuid falls back to an empty string.
        notificationDao.markAllSeen(userCredentials?.uuid ?: "")
    }
}
