/*
 * Tests what happens when push messages reach the app's cloud messaging service. It checks that
 * the tray holds a single notification that shows an unread count, that its tap opens a preview,
 * and that cancelling clears the tray. It also checks how a muted channel affects the enabled
 * check, how the notification centre lists and clears messages, and how a new push token is
 * registered. The app is signed in as member-1 before the backend starts, so each check runs for
 * that user.
 */
package com.tortevo.mobile.notificationcenter

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.dashboard3.texts
import com.tortevo.mobile.fcm.CloudMessagingService
import com.tortevo.mobile.notification_preview.NotificationPreviewActivity
import com.tortevo.mobile.notificationcenter.usecases.ILoadNotificationsUseCase
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    private val app = (RuntimeEnvironment.getApplication() as TortevoApplication).apply {
        setLastUsedCredentials(UserCredentials("member-1"))
    }
    private val backend = startBackend(app)
    private val tray = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @After
    fun stopBackend() = backend.stop()

    /** Hands the app a cloud message (or a new push token) as the push transport does. */
    private fun push(vararg extras: Pair<String, String>) {
        val intent = Intent(app, CloudMessagingService::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        // Builds the service with this intent, then creates it and delivers one start command with
        // flags 0 and start id 1.
        Robolectric.buildService(CloudMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    private fun awaitPosted(text: String): Notification {
        // Waits up to 60 s for a notification with this text to be posted.
        awaitMain(60_000) { shadowOf(tray).allNotifications.any { it.text(Notification.EXTRA_TEXT) == text } }
        // single() requires exactly one notification, so a later message must replace the earlier
        // one in the tray.
        return shadowOf(tray).allNotifications.single()
    }

    private fun Notification.text(key: String) = extras.getCharSequence(key)?.toString()

    @Test
    fun aMessageAppearsInTheTrayWithTheUnreadCountAndItsTapOpensThePreview() {
        push("id" to "n1", "message" to "Pool closed today")
        // A single unread message has no sub text.
        assertNull(awaitPosted("Pool closed today").text(Notification.EXTRA_SUB_TEXT))
        push("message" to "New yoga class")
        val posted = awaitPosted("New yoga class")
        assertEquals("Tortevo", posted.text(Notification.EXTRA_TITLE))
        // After two messages the one notification shows the unread count as its sub text.
        assertEquals("2 new messages", posted.text(Notification.EXTRA_SUB_TEXT))

        // The saved intent of the content PendingIntent opens the preview the way a tap would.
        val preview = Robolectric.buildActivity(NotificationPreviewActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup().get()
        assertEquals("New yoga class", preview.findViewById<TextView>(R.id.tv_notification_text).text.toString())
        assertEquals("Tortevo", preview.findViewById<TextView>(R.id.tv_notification_title).text.toString())
        // Opening the preview marks one message read, which leaves one of two unread.
        awaitMain { app.component.notificationDao.get().getUnreadCount("member-1") == 1 }
        preview.findViewById<TextView>(R.id.btn_go_to_app_from_notification_preview_screen).performClick()
        assertEquals(NotificationCenterActivity::class.java.name, shadowOf(preview).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancellingTakesTheMessageOffTheTrayAndAChannelTurnedOffCountsAsDisabled() {
        val notifications = app.component.notificationsUseCase.get()
        push("message" to "Hello")
        awaitPosted("Hello")
        notifications.cancelUnreadNotifications()
        assertTrue(shadowOf(tray).allNotifications.isEmpty())
        tray.deleteNotificationChannel("tortevo_channel_id_1")
        // With the channel deleted, notifications still count as enabled.
        assertTrue(notifications.areNotificationsEnabled())
        // Recreating the channel with IMPORTANCE_NONE mutes it, and then the check reports
        // disabled.
        tray.createNotificationChannel(NotificationChannel("tortevo_channel_id_1", "General", NotificationManager.IMPORTANCE_NONE))
        assertFalse(notifications.areNotificationsEnabled())
    }

    @Test
    fun theCenterListsTheUsersMessagesAndClearsThem() {
        // Clears the cached notifications so the centre fetches the stubbed server list.
        CacheStrategy.clearCacheByKey(ILoadNotificationsUseCase.LOAD_NOTIFS_CACHE_KEY)
        backend.put("exerciser/notifications", """[{"id": "s1", "message": "Welcome to the club", "processedAt": 1000}]""")
        push("message" to "Sauna is open")
        awaitPosted("Sauna is open")
        val center = Robolectric.buildActivity(NotificationCenterActivity::class.java).setup().get()
        awaitMain(60_000) { texts(center, R.id.notifications).size == 2 }
        // The pushed message is listed above the one from the server.
        assertEquals(listOf("Sauna is open", "Welcome to the club"), texts(center, R.id.notifications))
        // Opening the centre also removes the tray notification.
        assertTrue(shadowOf(tray).allNotifications.isEmpty())

        center.findViewById<TextView>(R.id.clear_button).performClick()
        awaitMain { texts(center, R.id.notifications).isEmpty() }
        // Clearing removes both messages, and the toast counts them.
        assertEquals("2 messages removed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNewPushTokenIsRegisteredForTheSignedInUser() {
        // A token extra instead of a message makes the service register the new token.
        push("token" to "token-1")
        awaitMain(60_000) { backend.get("exerciser/push-token") != null }
        // The backend stores exactly the token body for the signed-in user.
        assertEquals("""{"token":"token-1"}""", backend.get("exerciser/push-token"))
    }
}
