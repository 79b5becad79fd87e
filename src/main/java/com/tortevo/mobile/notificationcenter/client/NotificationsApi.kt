package com.tortevo.mobile.notificationcenter.client

/** The backend's messages of the notification center for the signed-in exerciser. */
interface NotificationsApi {
    /**
     * Returns the full list every time. The load use case filters out messages already stored.
     */
    fun getNotifications(): List<NotificationDto>
}

/** A message as the backend sends it. */
data class NotificationDto(
    val id: String,
    val message: String,
    val processedAt: Long,
    val featureType: String? = null,
    val featureId: String? = null,
    val icon: String? = null,
    val unread: Boolean = true
)
