/*
 * Serves NotificationsApi with a single BaseClient read of exerciser/notifications.
 */
package com.tortevo.mobile.notificationcenter.client

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient

class NotificationsClient(context: Context) : BaseClient(context), NotificationsApi {
    override fun getNotifications(): List<NotificationDto> = get("exerciser/notifications")
}
