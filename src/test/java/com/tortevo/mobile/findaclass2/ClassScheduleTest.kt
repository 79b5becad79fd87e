/*
 * Robolectric tests of the class-schedule use case. Each test signs a member in, or seeds clubs
 * and a device position, puts JSON bodies under backend paths, then calls loadSchedule or
 * loadSchedules through a TestObserver and awaits it. The checks cover the delivered data and the
 * request lines the backend recorded in received. seedClubs and placeDevice are used together by
 * the filter test, because the nearby case needs both stored club coordinates and a last-known
 * fix. A new backend is started for each test instance and stopped after each test.
 */
package com.tortevo.mobile.findaclass2

import android.Manifest
import android.location.Location
import android.location.LocationManager
import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import com.tortevo.mobile.findaclass2.filter.model.LocationFilterCategory
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Clubs at Berlin's centre (c1, favourite), 2 km away (c2) and in Munich (c3). */
fun seedClubs(app: TortevoApplication) = app.component.companiesDao.get().saveAll(listOf(
    Company("c1", "Mitte", address = Company.Address(52.52, 13.40, city = "Berlin"), isFavorite = true),
    Company("c2", "Kreuzberg", address = Company.Address(52.50, 13.41, city = "Berlin")),
    Company("c3", "Schwabing", address = Company.Address(48.16, 11.58, city = "Munich"))))

/** The device is at Berlin's centre, with the app allowed to know it. */
fun placeDevice(app: TortevoApplication) {
    // The permission is granted on the application's shadow, so code that checks fine-location
    // permission finds it granted before it reads the fix set below.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    // Only the GPS provider gets a last-known fix. It sits exactly on c1's coordinates, about 2 km
    // north of c2 (52.52 against 52.50) and roughly 500 km from c3 in Munich.
    shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
        Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.40; time = 1 })
}

@RunWith(RobolectricTestRunner::class)
class ClassScheduleTest {

    /**
     * JUnit builds a new instance for every test method, so each test gets its own application
     * handle and a freshly started backend.
     */
    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app)

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun homeClubScheduleIsFetchedThenShownFromStorageWhileRefreshed() {
        // The home club uuid in the credentials decides which schedule path is requested, here
        // clubs/c1/schedule.
        app.setLastUsedCredentials(UserCredentials("u1", homeClubUuid = "c1"))
        backend.put("clubs/c1/schedule", """{"days":["mon"]}""")
        val useCase = app.component.classScheduleUseCase.get()
        // single() requires exactly one emission. This first load has only the backend body to go
        // on, so it delivers "mon".
        val first = TestObserver<Schedule?>().also { useCase.loadSchedule(it) }.await().data.single()!!
        assertEquals(listOf("mon"), first.content()["days"])
        // The backend now serves different content. The next assertion shows that the second load
        // still emits the earlier "mon", so its one emission comes from storage rather than from
        // this new body.
        backend.put("clubs/c1/schedule", """{"days":["tue"]}""")
        val stored = TestObserver<Schedule?>().also { useCase.loadSchedule(it) }.await().data.single()!!
        assertEquals(listOf("mon"), stored.content()["days"])
        // Two GETs show that the second load still asked the backend after showing the stored
        // schedule.
        assertEquals(2, backend.received.count { it == "GET /clubs/c1/schedule" })
    }

    @Test
    fun clubWithoutScheduleGivesNull() {
        // No schedule body is put for club "none", so the expected outcome is a single null value
        // and no error.
        app.setLastUsedCredentials(UserCredentials("u1", homeClubUuid = "none"))
        val result = TestObserver<Schedule?>().also { app.component.classScheduleUseCase.get().loadSchedule(it) }.await()
        assertNull(result.error)
        assertNull(result.data.single())
    }

    /**
     * The helper reduces each loaded schedule to a (clubUuid, clubName) pair, so the assertions
     * check membership, order and the attached club names together.
     */
    private fun schedules(filter: FilterSettings) = TestObserver<List<Schedule>>()
        .also { app.component.classScheduleUseCase.get().loadSchedules(filter, it) }.await().data.single()
        .map { it.clubUuid to it.clubName }

    @Test
    fun schedulesOfTheFilterClubsCarryTheirNamesAndSkipClubsWithout() {
        seedClubs(app)
        placeDevice(app)
        // Every seeded club gets an empty-object schedule, so the filter alone decides which clubs
        // appear.
        listOf("c1", "c2", "c3").forEach { backend.put("clubs/$it/schedule", "{}") }
        // Only c1 is marked as a favourite.
        assertEquals(listOf("c1" to "Mitte"), schedules(FilterSettings(LocationFilterCategory.FAVORITE)))
        // NEARBY keeps c1 (0 km) and c2 (about 2 km) and drops c3 in Munich.
        assertEquals(listOf("c1" to "Mitte", "c2" to "Kreuzberg"), schedules(FilterSettings(LocationFilterCategory.NEARBY)))
        // "y" matches no seeded club and has no schedule path, so the custom list yields c3 only.
        assertEquals(listOf("c3" to "Schwabing"), schedules(FilterSettings(LocationFilterCategory.CUSTOM, listOf("c3", "y"))))
    }
}
