/*
 * Checks the class-list use cases and the upcoming-classes widget against class lists served per
 * club. putClasses writes a club's classes with start times counted in hours from now. Results are
 * gathered in TestObservers and awaited, with a longer timeout where several clubs are fetched.
 * Per-club cache keys are cleared before serving, so each fetch reaches the backend. seedClubs and
 * placeDevice set up the stored clubs and the device location.
 */
package com.tortevo.mobile.findaclass2

import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import com.tortevo.mobile.findaclass2.filter.model.LocationFilterCategory
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassQueryParams
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassesLoadResult
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClassListsTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app)
    private val hour = 3_600_000L
    private val now = System.currentTimeMillis()

    @After
    fun stopBackend() = backend.stop()

    /**
     * For example, putClasses("c1", "yoga", "spin") gives yoga activity a0 from now+1h to now+2h
     * and spin activity a1 from now+2h to now+3h. An entry in hoursOut replaces the default start
     * hour, so far with 480 starts 20 days out. Each class is booked, and the allowed activities
     * are always just Yoga, a0.
     */
    private fun putClasses(club: String, vararg names: String, hoursOut: Map<String, Int> = emptyMap()) = backend.put("clubs/$club/classes", """{"classes": [${
        names.mapIndexed { i, n -> (hoursOut[n] ?: (i + 1)).let { h -> """{"id":"$n","name":"$n","activityId":"a$i","startTime":${now + h * hour},"endTime":${now + (h + 1) * hour},"isBooked":true}""" } }
            .joinToString()}], "allowedOptions": {"activities": [{"id": "a0", "name": "Yoga"}]}}""")

    @Test
    fun customClubListMergesFreshClassesWithPerClubErrors() {
        putClasses("c1", "yoga", "spin")
        // The query window runs from now to 24 hours later.
        val params = CanonicalClassQueryParams(emptyList(), emptyList(), now, now + 24 * hour, true)
        val results = TestObserver<CanonicalClassesLoadResult>()
        // Nothing is served for c9, so that club's failure should come back as an error under its
        // id while c1's classes still arrive.
        app.component.findAClass2ListUseCase.get().getCustomLocationsClasses(results, listOf("c1", "c9"), params)
        awaitMain(60_000) { results.data.isNotEmpty() }
        val fresh = results.data.single()
        assertEquals(listOf("yoga", "spin"), fresh.classes.map { it.name })
        assertEquals(setOf("c9"), fresh.errors.keys)
        assertEquals("Yoga", fresh.allowedOptions.activities.single().name)
        val yogaOnly = TestObserver<CanonicalClassesLoadResult>()
        // Filtering the cached classes by activity a0 keeps only yoga, the one class with that
        // activity.
        app.component.findAClass2ListUseCase.get().getCustomLocationsCachedClasses(yogaOnly, listOf("c1"), params.copy(activityIds = listOf("a0")))
        awaitMain { yogaOnly.data.isNotEmpty() }
        assertEquals(listOf("yoga"), yogaOnly.data.single().classes.map { it.name })
    }

    @Test
    fun nearbyClassesComeFromTheClubsWithin10KmAndAClubWithoutAddressIsLeftOut() {
        seedClubs(app)
        // c4 is added with no address; it is expected not to contribute classes.
        app.component.companiesDao.get().let { it.saveAll(it.getAll() + Company("c4", "Online")) }
        placeDevice(app)
        listOf("c1", "c2", "c3").forEach { CacheStrategy.clearCacheByKey("KEY_TASK_CLASSES_$it"); putClasses(it, "$it-class") }
        val results = TestObserver<CanonicalClassesLoadResult>()
        app.component.findAClass2ListUseCase.get().getNearbyLocationsClassesFresh(results, CanonicalClassQueryParams(emptyList(), emptyList(), now, now + 24 * hour, true))
        awaitMain(60_000) { results.data.isNotEmpty() || results.error != null }
        // Only the classes of c1 and c2 are expected; c3 and c4 are left out.
        assertEquals(setOf("c1-class", "c2-class"), results.data.single().classes.map { it.name }.toSet())
    }

    @Test
    fun widgetRefreshFallsBackToTheHomeClubAndItsFeedFollowsTheFilter() {
        listOf("c1", "c2").forEach { CacheStrategy.clearCacheByKey("KEY_TASK_CLASSES_$it") }
        app.setLastUsedCredentials(UserCredentials("u1", homeClubUuid = "c1"))
        seedClubs(app)
        // Every stored club is unmarked as favorite before refreshing, so the refresh ends up on
        // the HOME filter.
        app.component.companiesDao.get().saveAll(app.component.companiesDao.get().getAll().map { it.copy(isFavorite = false) })
        putClasses("c1", "yoga")
        putClasses("c2", "box", "row", "far", hoursOut = mapOf("far" to 20 * 24))
        val useCase = app.component.classesUpcomingWidgetUseCase.get()
        val count = TestObserver<Int>().also { useCase.refreshClasses(it) }
        awaitMain(60_000) { count.finished }
        // The home club c1 serves one class, so the refresh reports 1.
        assertEquals(1, count.data.single())
        val preference = app.component.filterSettingsPreference.get()
        assertEquals(LocationFilterCategory.HOME, preference.get()!!.locationFilter)
        val feed = TestObserver<List<CanonicalClass>>()
        useCase.subscribeClassesUpdates(feed)
        awaitMain { feed.data.isNotEmpty() }
        assertEquals(listOf("yoga"), feed.data.last().map { it.name })
        // Switching to the custom list with c2 makes the next refresh count box and row; far, 480
        // hours out, is not counted.
        preference.set(FilterSettings(LocationFilterCategory.CUSTOM, listOf("c2")))
        assertEquals(2, TestObserver<Int>().also { useCase.refreshClasses(it) }.await().data.single())
        // The existing feed gets the new list after the refresh without subscribing again.
        awaitMain { feed.data.last().size == 2 }
        assertTrue(backend.received.contains("GET /clubs/c2/classes"))
    }
}
