/*
 * A stored notification of one user, with the flags NotificationDao keeps as 1 or 0.
 */
package com.tortevo.mobile.notificationcenter.model

data class Notification(
    val id: String,
    val userUuid: String,
    val message: String,
    val processedAt: Long,
    val featureType: String?,
    val featureId: String?,
    val icon: String?,
    val isUnread: Boolean,
    val isDismissed: Boolean,
    val isSOV: Boolean
)
