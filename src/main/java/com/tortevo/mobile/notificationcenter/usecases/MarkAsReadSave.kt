/*
 * Forwards the user's uuid and the notification id to the DAO's markRead.
 */
package com.tortevo.mobile.notificationcenter.usecases

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.notificationcenter.dao.NotificationDao

class MarkAsReadSave constructor(
	private val notificationDao: NotificationDao,
	private val userCredentials: UserCredentials?,
	private val notificationId: String
) {
	fun save() {
		// A null UserCredentials gives an empty-string uuid; the call is still made.
		notificationDao.markRead(userCredentials?.uuid ?: "", notificationId)
	}
}
