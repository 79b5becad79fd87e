/*
 * Tests the virtual-classes program details use case against a local test backend seeded with
 * program p1 and its two videos. Details and video pages are cached by key and stored on the
 * device. The cache keys are cleared at construction so each test reaches the backend, and the DAO
 * is read to check what was stored and the my-list flag.
 */
package com.tortevo.mobile.virtual_classes

import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.startBackend
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesProgramDAO
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgramWithVideos
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VirtualClassesTest {
    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app).apply {
        put("virtual-classes/programs/p1", """{"id": "p1", "name": "Yoga", "description": "Calm", "videoCount": 2}""")
        put("virtual-classes/programs/p1/videos", """[{"id": "v1", "name": "Sun"}, {"id": "v2", "name": "Moon"}]""")
    }
    /**
     * Runs after the backend is seeded and before the use case is fetched, because Kotlin runs
     * property initializers and init blocks in declaration order. The keys join
     * virtualClassesProgram, the kind and p1, with the page number appended for videos, covering
     * pages 0 and 1 used below.
     */
    init {
        listOf("Details" + "p1", "Videos" + "p10", "Videos" + "p11").forEach { CacheStrategy.clearCacheByKey("virtualClassesProgram$it") }
    }
    private val useCase = app.component.virtualClassesProgramDetailsUsecase.get()

    @After
    fun stop() = backend.stop()

    @Test
    fun programmeDetailsAreStoredAndThenServedFromTheDeviceFirst() {
        val first = TestObserver<VirtualClassesProgramWithVideos>().also { useCase.getProgramDetails(it, "p1", 0) }.await()
        assertEquals(listOf("Sun", "Moon"), first.data.single().videoBriefs!!.map { it.name })
        assertEquals("Calm", first.data.single().program!!.description)

        // Now the stored program is emitted first and the backend's answer after it, giving two
        // results. The stored videos carry positions 0 and 1 for page 0.
        val second = TestObserver<VirtualClassesProgramWithVideos>().also { useCase.getProgramDetails(it, "p1", 0) }.await()
        assertEquals(2, second.data.size)
        assertEquals(listOf(0, 1), second.data.first().videoBriefs!!.map { it.position })
    }

    @Test
    fun moreVideosArePlacedAfterTheEarlierPagesAndMyListIsKept() {
        val page = TestObserver<List<VirtualClassesVideo>>().also { useCase.getProgramVideos(it, "p1", 1) }.await()
        // Page 1 places its two videos at 100 and 101, after the positions page 0 uses, and tags
        // each with the program id.
        assertEquals(listOf(100, 101), page.data.single().map { it.position })
        assertEquals(setOf("p1"), page.data.single().map { it.programId }.toSet())

        // Loads the details first so the program is stored before its my-list flag is changed.
        TestObserver<VirtualClassesProgramWithVideos>().also { useCase.getProgramDetails(it, "p1", 0) }.await()
        val added = TestObserver<Boolean>().also { useCase.addProgramToMyList(it, "p1") }.await()
        assertEquals(listOf(true), added.data)
        // The flag is read from the device store, not the backend.
        assertEquals(true, VirtualClassesProgramDAO(app).getProgramById("p1")!!.isInMyList)
        TestObserver<Boolean>().also { useCase.removeProgramFromMyList(it, "p1") }.await()
        assertEquals(false, VirtualClassesProgramDAO(app).getProgramById("p1")!!.isInMyList)
    }
}
