/*
 * Stores each incoming message as an unread Notification through notificationDao, then posts an
 * Android notification whose tap opens NotificationPreviewActivity with the same data.
 * saveAndShowNotification runs the whole flow inside GlobalScope.runWithCoroutine. It fills
 * defaults, saves, reads the unread count, shows the notification, then clears the cache stored
 * under LOAD_NOTIFS_CACHE_KEY. Every post uses the single NOTIFICATION_ID, so
 * cancelUnreadNotifications removes whatever is on screen. areNotificationsEnabled checks both the
 * app-level switch and the general channel.
 */
package com.tortevo.mobile.notificationcenter.usecases

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingBitmapFactory
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.BitmapUtils
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.notification_preview.NotificationPreviewActivity
import com.tortevo.mobile.notification_preview.NotificationPreviewArguments
import com.tortevo.mobile.notificationcenter.dao.NotificationDao
import com.tortevo.mobile.notificationcenter.model.Notification

import java.util.Random
import java.util.UUID

import kotlinx.coroutines.GlobalScope

class NotificationsUseCase(
    private val context: Context,
    private val brandConfig: IBrandConfig,
    private val notificationDao: NotificationDao,
    private val systemUtils: ISystemUtils
) : INotificationsUseCase {

    /**
     * Resolved on first use and shared by showNotification, cancelUnreadNotifications and
     * areNotificationsEnabled.
     */
    private val notificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun saveAndShowNotification(
        id: String?,
        message: String,
        featureType: String?,
        featureId: String?,
        userUuid: String,
        icon: String?,
        isNearby: Boolean
    ) {
        GlobalScope.runWithCoroutine {
            // The "notificationCenter" fallback for a null or empty value only reaches the posted
            // notification and its intent; saveNotification still receives the raw featureType.
            val notificationFeatureType = if (featureType.isNullOrEmpty()) {
                "notificationCenter"
            } else {
                featureType
            }
            // A null or empty id gets a random UUID, so the stored row, the preview intent and the
            // posted notification share one non-empty id.
            val notificationId = if (id.isNullOrEmpty()) UUID.randomUUID().toString() else id
            val processedAt = systemUtils.currentTime()

            saveNotification(
                notificationId,
                userUuid,
                message,
                processedAt,
                featureType,
                featureId,
                icon,
                isNearby
            )
            // Runs after saveNotification, so the unread count for userUuid is read after the new
            // row was handed to the DAO; a null featureId becomes an empty string.
            showNotification(
                notificationId,
                brandConfig.brandName(),
                message,
                notificationFeatureType,
                featureId ?: "",
                notificationDao.getUnreadCount(userUuid),
                processedAt,
                isNearby,
                userUuid
            )
            CacheStrategy.clearCacheByKey(ILoadNotificationsUseCase.LOAD_NOTIFS_CACHE_KEY)
        }
    }

    private suspend fun saveNotification(
        notificationId: String, userUuid: String, message: String, processedAt: Long,
        featureType: String?, featureId: String?,
        icon: String?,
        isNearby: Boolean
    ) = runAsyncAwait {
        // Every new row starts unread and not dismissed; isNearby is stored in isSOV.
        val notification = Notification(
            notificationId,
            userUuid,
            message,
            processedAt,
            featureType,
            featureId,
            icon,
            isUnread = true,
            isDismissed = false,
            isSOV = isNearby
        )
        notificationDao.save(notification)
    }

    private suspend fun showNotification(
        notificationId: String,
        contentTitle: String,
        message: String,
        featureType: String?,
        featureId: String?,
        unreadCount: Int,
        processedAt: Long,
        isNearby: Boolean,
        userUuid: String
    ) = runAsyncAwait {
        val bm = BrandingBitmapFactory.getNotificationLargeIcon(context)
        BitmapUtils.tintImage(bm, BrandingColorFactory.getMainDynamicColor(context))
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat.Builder(context, GENERAL_NOTIFICATIONS_CHANNEL_ID)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setLargeIcon(bm)
        // BigTextStyle lets the expanded notification show the whole message, while setContentText
        // gives the collapsed one-line text.
        builder.setStyle(
            NotificationCompat.BigTextStyle().run {
                bigText(message)
            }
        )
        builder.setContentTitle(contentTitle)
        builder.setContentIntent(
            createContentIntent(
                notificationId,
                contentTitle,
                featureType,
                featureId,
                message,
                processedAt,
                isNearby,
                userUuid
            )
        )
        builder.setContentText(message)
        builder.setSound(soundUri)
        builder.setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
        builder.setAutoCancel(true)
        // With an unreadCount of 3, the sub text is D_new_messages formatted with 3; a count of 1
        // or 0 shows no sub text.
        if (unreadCount > 1) {
            builder.setSubText(context.getString(R.string.D_new_messages, unreadCount))
        }
        // Channels exist only from API 26. Creating the same channel id again keeps the existing
        // channel, and it must exist before notify runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                GENERAL_NOTIFICATIONS_CHANNEL_ID,
                context.getString(R.string.android_general_notifications),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setShowBadge(true)
            notificationManager.createNotificationChannel(channel)
        }
        val notification = builder.build()
        // Reusing NOTIFICATION_ID replaces the notification already shown instead of stacking
        // another.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    private fun createContentIntent(
        id: String,
        title: String,
        featureType: String?,
        featureId: String?,
        message: String,
        processedAt: Long,
        isNearby: Boolean,
        receiverUuid: String
    ): PendingIntent {
        val intent = NotificationPreviewActivity.createIntent(
            context,
            NotificationPreviewArguments(
                id,
                title,
                featureType,
                featureId,
                message,
                processedAt,
                isNearby,
                receiverUuid
            )
        )
        // Plain assignment replaces any flags createIntent set; NO_HISTORY keeps the preview
        // activity out of the back stack once left.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY

        // Random request code keeps each notification's PendingIntent distinct
        val uniqueInt = Random().nextInt(Int.MAX_VALUE)
        // Request codes range from 0 to Int.MAX_VALUE - 1, and FLAG_IMMUTABLE satisfies the
        // mutability flag that API 31 and later require.
        return PendingIntent.getActivity(context, uniqueInt, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    override fun cancelUnreadNotifications() {
        // Removes only the posted notification; this method does not touch notificationDao.
        notificationManager.cancel(NOTIFICATION_ID)
    }

    override fun areNotificationsEnabled(): Boolean {
        val enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()

        return if (enabled) {
            // From API 26 the user can block the channel while the app switch stays on, so its
            // importance is checked too.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel =
                    notificationManager.getNotificationChannel(GENERAL_NOTIFICATIONS_CHANNEL_ID)
                // A missing channel counts as enabled, since the first post creates it;
                // IMPORTANCE_NONE gives false and any other importance gives true.
                notificationChannel == null || notificationChannel.importance != NotificationManager.IMPORTANCE_NONE
            } else {
                true
            }
        } else {
            false
        }
    }


    companion object {
        private const val GENERAL_NOTIFICATIONS_CHANNEL_ID = "tortevo_channel_id_1"
        private const val NOTIFICATION_ID = 1273
    }
}
