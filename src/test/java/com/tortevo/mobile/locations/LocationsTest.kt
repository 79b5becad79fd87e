/*
 * Tests the locations use case that the find-a-class filters get from the app's graph. It checks
 * three things: the stubbed club list is cut down to the uuids named in the filter args, null args
 * end in an error, and the comparator's order changes with the flow and with whether a location is
 * given.
 */
package com.tortevo.mobile.locations

import android.location.Location
import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.findaclass2.seedClubs
import com.tortevo.mobile.startBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocationsTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication

    /**
     * Builds the use case for args, subscribes a TestObserver and pumps the main looper for up to
     * 60 s until the observer finishes, so callers can read data or error straight away.
     */
    private fun locations(args: FindClassFilterArgs?) =
        TestObserver<List<Company>>().also { app.component.locationsForFindClassFiltersUseCase(args).getLocations(it) }
            .also { awaitMain(60_000) { it.finished } }

    @Test
    fun filterClubsAreFetchedWhenNoneIsStored() {
        val backend = startBackend(app)
        backend.put("companies/children", """[{"uuid":"c1","name":"Mitte"},{"uuid":"c2","name":"Kreuzberg"}]""")
        val found = locations(FindClassFilterArgs(listOf("c2"), listOf("c2"))).data.single()
        // The backend stops before the null-args call below, so that call gets no answer from it.
        backend.stop()
        assertEquals(listOf("Kreuzberg"), found.map { it.name })
        // With null args the load ends in an IllegalStateException instead of emitting data.
        assertTrue(locations(null).error is IllegalStateException)
    }

    @Test
    fun clubsSortByFavouriteThenDistanceThenAddress() {
        seedClubs(app)
        // c4 is added only to this in-memory list, next to the seeded clubs, so it is never stored
        // in the DAO.
        val clubs = app.component.companiesDao.get().getAll() + Company("c4", "Pankow", address = Company.Address(city = "Berlin"))
        val useCase = app.component.locationsForFindClassFiltersUseCase(null)
        val munich = Location("").apply { latitude = 48.14; longitude = 11.58 }
        // Sorts the same list with the comparator for the given flow and location and returns the
        // uuids in that order.
        fun order(flow: Flow, at: Location?) = clubs.sortedWith(useCase.getLocationsComparator(flow, at)).map { it.uuid }
        assertEquals(listOf("c1", "c2", "c4", "c3"), order(Flow.LOCATIONS_FOR_FIND_CLASS_FILTER, null))
        assertEquals(listOf("c3", "c2", "c1", "c4"), order(Flow.LOCATIONS_FOR_FIND_CLASS_FILTER, munich))
        // Munich is passed again, but the list flow orders the clubs differently from the filter
        // flow, so the flow alone changes the result.
        assertEquals(listOf("c1", "c3", "c2", "c4"), order(Flow.LOCATIONS_FOR_FIND_CLASS_LIST, munich))
    }
}
