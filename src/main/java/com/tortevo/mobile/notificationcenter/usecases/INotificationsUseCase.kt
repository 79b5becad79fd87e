/*
 * Declares storing and showing one notification, cancelUnreadNotifications, and a check of whether
 * notifications are enabled; the id may be null.
 */
package com.tortevo.mobile.notificationcenter.usecases

interface INotificationsUseCase {

    fun saveAndShowNotification(
        id: String?,
        message: String,
        featureType: String?,
        featureId: String?,
        userUuid: String,
        icon: String?,
        isNearby: Boolean
    )

    fun cancelUnreadNotifications()

    fun areNotificationsEnabled(): Boolean
}
