/*
 * Exercises the social comments use case against a local test backend that each test instance
 * starts and that is stopped after each test. Events are seeded straight into the social DAO. The
 * first test watches an event's updates and checks that posting, editing and deleting comments
 * change the emitted event. The second checks that blocking a comment's author replaces the stored
 * feed with the backend's.
 */
package com.tortevo.mobile.social

import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.social.model.SocialComments
import com.tortevo.mobile.social.model.SocialCommentsHolder
import com.tortevo.mobile.social.model.SocialEvent
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SocialFeedCommentsTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app)
    private val useCase = app.component.socialFeedCommentsUseCase.get()
    private val hi = SocialComments("c1", "Hi", SocialComments.Author("u2"))

    @After
    fun stop() = backend.stop()

    /**
     * Runs an action and requires that its observer finishes with a single true result.
     */
    private fun done(action: (TestObserver<Boolean?>) -> Unit) = assertEquals(listOf(true), TestObserver<Boolean?>().also(action).await().data)

    @Test
    fun commentsArePostedEditedAndDeletedOnTheWatchedEvent() {
        // The stored session supplies the signed-in member's uuid, which becomes the new comment's
        // author id checked below.
        backend.put("session", """{"uuid":"member-1"}""")
        app.component.socialDao.get().insert(SocialEvent("e1", SocialCommentsHolder(1, listOf(hi))))
        val watched = TestObserver<SocialEvent>()
        useCase.subscribeSocialEventUpdates("e1", watched)
        // Reads the newest emission each time, since each change arrives as a new SocialEvent.
        val latest = { watched.data.last() }

        done { useCase.sendComment(latest(), "Nice", it) }
        // The holder starts at count 1 with Hi, so one post makes 2.
        awaitMain { latest().comments.count == 2 }
        assertEquals(listOf("Hi", "Nice"), latest().comments.comments.map { it.content })
        val nice = latest().comments.comments[1]
        assertEquals("member-1", nice.author.id)

        done { useCase.updateComment(latest(), nice.copy(content = "Nicer"), it) }
        awaitMain { latest().comments.comments[1].content == "Nicer" }
        // Deletes the comment as it stands after the edit; the request path carries the id of the
        // comment posted above.
        done { useCase.deleteComment(latest(), latest().comments.comments[1], it) }
        awaitMain { latest().comments.count == 1 }
        assertEquals("DELETE /social/events/e1/comments/${nice.id}", backend.received.last())
    }

    @Test
    fun blockingAUserReloadsTheFeed() {
        app.component.socialDao.get().insert(SocialEvent("e1", SocialCommentsHolder(1, listOf(hi))))
        backend.put("social/feed", """[{"id":"e2"}]""")
        done { useCase.blockUser(hi, it) }
        // The block is the first request the backend sees, with an empty JSON body.
        assertEquals("POST /social/users/u2/block {}", backend.received.first())
        // After the reload e1 is gone and e2 from the feed is stored, equal to a SocialEvent built
        // from its id alone.
        assertNull(app.component.socialDao.get().getSocialEvent("e1"))
        assertEquals(SocialEvent("e2"), app.component.socialDao.get().getSocialEvent("e2"))
    }
}
