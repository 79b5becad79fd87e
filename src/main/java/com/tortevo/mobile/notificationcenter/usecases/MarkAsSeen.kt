/*
 * Wraps MarkAsSeenSave in runAsyncAwait for a single notification id and the current user; the
 * expression body of execute returns the value that runAsyncAwait produces.
 */
package com.tortevo.mobile.notificationcenter.usecases

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.notificationcenter.dao.NotificationDao

class MarkAsSeen constructor(
	private val notificationDao: NotificationDao,
	private val userCredentials: UserCredentials?,
	private val notificationId: String
) {
	suspend fun execute() = runAsyncAwait {
		MarkAsSeenSave(notificationDao, userCredentials, notificationId).save()
	}
}
