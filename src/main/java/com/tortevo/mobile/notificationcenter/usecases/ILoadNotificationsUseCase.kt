/*
 * Contract for loading notifications, plus the cache key that NotificationsUseCase clears after
 * each saved notification.
 */
package com.tortevo.mobile.notificationcenter.usecases

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface ILoadNotificationsUseCase {

    fun execute(observer: UseCaseObserver<Unit>?, isForced: Boolean = false)

    companion object {
        const val LOAD_NOTIFS_CACHE_KEY = "LOAD_NOTIFICATIONS_CACHE_KEY"
    }
}
