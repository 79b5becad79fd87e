/*
 * execute runs in coroutineScope through runWithCoroutine. It fetches through a cache keyed by
 * LOAD_NOTIFS_CACHE_KEY, reads the ids already stored for the user, and hands only the new ones to
 * InsertNotifications before calling onData.
 */
package com.tortevo.mobile.notificationcenter.usecases

import android.net.NetworkInfo
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.notificationcenter.client.NotificationsApi
import com.tortevo.mobile.notificationcenter.dao.NotificationDao
import com.tortevo.mobile.notificationcenter.model.Notification
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the user's messages from the backend and stores the ones not stored yet, so that the
 * read state of the stored ones stays as the user left it.
 */
class LoadNotificationsUseCase(
    private val notificationsApi: NotificationsApi,
    private val notificationDao: NotificationDao,
    private val userCredentials: UserCredentials?,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val coroutineScope: CoroutineScope
) : ILoadNotificationsUseCase {

    override fun execute(observer: UseCaseObserver<Unit>?, isForced: Boolean) {
        coroutineScope.runWithCoroutine(observer) {
            // Without a signed-in user the block returns before any fetch, and onData is not
            // called.
            val uuid = userCredentials?.uuid ?: return@runWithCoroutine
            // isForced goes to the cache as forceLoad.
            val loaded = runAsyncAwait(networkInfoProvider, CacheStrategy(ILoadNotificationsUseCase.LOAD_NOTIFS_CACHE_KEY, forceLoad = isForced)) {
                notificationsApi.getNotifications()
            }
            // The stored ids go into a set, so each membership check below is a hash lookup.
            val storedIds = runAsyncAwait { notificationDao.getNotifications(uuid).map { it.id }.toSet() }
            // Example: the backend sends a, b and c while a and b are stored, so only c is
            // inserted and a and b stay untouched.
            InsertNotifications(notificationDao, loaded.filter { it.id !in storedIds }.map {
                // New rows take the backend's unread flag, with isDismissed and isSOV set to
                // false.
                Notification(it.id, uuid, it.message, it.processedAt, it.featureType, it.featureId, it.icon, it.unread, false, false)
            }).execute()
            // Reached only after the insert has run.
            observer?.onData(Unit)
        }
    }
}
