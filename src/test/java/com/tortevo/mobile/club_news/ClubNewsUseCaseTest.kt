/*
 * Robolectric test for loading a club's news through the use case against a local backend, with
 * each load's emissions reduced to lists of titles.
 */
package com.tortevo.mobile.club_news

import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.campaign.data.storage.entity.NewsDto
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClubNewsUseCaseTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app)

    @After
    fun stop() = backend.stop()

    /**
     * Collects every emission of one load and maps each one to its titles, so the stored list and
     * the fetched list show up as separate entries.
     */
    private fun load() = TestObserver<List<NewsDto>>().also { app.component.clubNewsUseCase.get().loadClubNews("club-1", it) }.await()
        .data.map { news -> news.map { it.title } }

    @Test
    fun runningNewsOfTheClubAreLoadedAndKept() {
        // Only "Open day" is running: "Old" ended in 2020 and "Soon" starts in 2999.
        backend.put("clubs/club-1/news", """[{"id":"1","title":"Open day","startDateTime":"2020-01-01T00:00:00Z"},
            {"id":"2","title":"Old","endDateTime":"2020-01-01T00:00:00Z"}, {"id":"3","title":"Soon","startDateTime":"2999-01-01T00:00:00Z"}]""")
        // Nothing is stored yet, so the first emission is empty and the filtered backend list
        // follows.
        assertEquals(listOf(emptyList(), listOf("Open day")), load())
        backend.put("clubs/club-1/news", "[]")
        // The kept "Open day" is emitted from storage first, then the backend's empty list
        // replaces it.
        assertEquals(listOf(listOf("Open day"), emptyList()), load())
    }
}
