/*
 * Runs each notification use case against the real NotificationDao on a Robolectric database and
 * checks the result per user. Before every test a batch of four notifications is inserted: three
 * for the test user and one for user-2. Each test then runs one use case and checks the unread
 * count or the stored ids. ids() reads the notifications table with its own SQL, so the id
 * assertions do not rely on the DAO's queries. Most tests also check user-2's row, which shows
 * that a use case touches only the user it is given.
 */
package com.tortevo.mobile.notificationcenter.usecases

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.storage.DatabaseHelper
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.notificationcenter.dao.NotificationDao
import com.tortevo.mobile.notificationcenter.model.Notification
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationUseCasesTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * ids() opens DatabaseHelper with this same application context, so the DAO's writes and the
     * raw reads go through one context.
     */
    private val dao = NotificationDao(context)
    private val user = UserCredentials("user-1")

    /**
     * All notifications built here have identical flag values. Before any use case runs, the test
     * user therefore has 3 unread and user-2 has 1.
     */
    private fun notification(id: String, userUuid: String = user.uuid) =
        Notification(id, userUuid, "message $id", 1000L, null, null, null, true, false, false)

    /**
     * Advances the cursor until moveToNext returns false, which ends the sequence; use closes the
     * cursor. No rows gives an empty list, and ORDER BY id makes the result comparable to a sorted
     * list.
     */
    private fun ids(userUuid: String = user.uuid): List<String> =
        DatabaseHelper.getInstance(context).readableDatabase
            .rawQuery("SELECT id FROM notifications WHERE userUuid = ? ORDER BY id", arrayOf(userUuid))
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    /**
     * Runs before each test, so every test starts from the same four rows. runBlocking keeps the
     * test body from starting before execute has finished.
     */
    @Before
    fun insertBatch() = runBlocking {
        InsertNotifications(dao, listOf(notification("a"), notification("b"), notification("c"), notification("x", "user-2"))).execute()
    }

    @Test
    fun insertedBatchIsStoredPerUser() {
        assertEquals(listOf("a", "b", "c"), ids())
        // a, b and c are unread; x belongs to user-2 and is not counted.
        assertEquals(3, dao.getUnreadCount(user.uuid))
    }

    @Test
    fun markAsReadAndMarkAsSeenClearOnlyThatNotification() = runBlocking {
        // Each call removes exactly one notification from the count: 3 becomes 2 after a is read,
        // then 1 after b is seen.
        MarkAsRead(dao, user, "a").execute()
        assertEquals(2, dao.getUnreadCount(user.uuid))
        MarkAsSeen(dao, user, "b").execute()
        assertEquals(1, dao.getUnreadCount(user.uuid))
        // user-2's single unread notification is not affected by the test user's calls.
        assertEquals(1, dao.getUnreadCount("user-2"))
    }

    @Test
    fun markAllAsSeenClearsTheUsersUnreadCount() = runBlocking {
        // The count goes from 3 to 0 in one call, while user-2 keeps its 1.
        MarkAllAsSeen(dao, user).execute()
        assertEquals(0, dao.getUnreadCount(user.uuid))
        assertEquals(1, dao.getUnreadCount("user-2"))
    }

    @Test
    fun removeNotificationsDeletesTheGivenIds() = runBlocking {
        // Only the ids of the passed notifications are deleted: b stays, and so does user-2's x.
        RemoveNotifications(dao, user, listOf(notification("a"), notification("c"))).execute()
        assertEquals(listOf("b"), ids())
        assertEquals(listOf("x"), ids("user-2"))
    }

    @Test
    fun clearNotificationsHandsTheRemovedCountToTheObserver() = runBlocking {
        // -1 shows the observer never ran; after the call it must hold 3, the number of rows
        // removed for the test user.
        var count = -1
        ClearNotifications(dao, user, UseCaseObserver { count = it }).execute()
        assertEquals(3, count)
        assertEquals(emptyList<String>(), ids())
        assertEquals(listOf("x"), ids("user-2"))
    }
}
