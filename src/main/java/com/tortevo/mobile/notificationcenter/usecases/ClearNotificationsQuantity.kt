/*
 * Runs the DAO's cleanup for one user and returns the Int that cleanup yields.
 */
package com.tortevo.mobile.notificationcenter.usecases

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.notificationcenter.dao.NotificationDao

class ClearNotificationsQuantity constructor(
    private val notificationDao: NotificationDao,
    private val userCredentials: UserCredentials?
) {
    /**
     * When the credentials are null, the uuid falls back to an empty string before cleanup is
     * called.
     */
    fun count(): Int =
        notificationDao.cleanup(userCredentials?.uuid ?: "")
}
