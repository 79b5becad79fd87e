/*
 * Robolectric test for the companies DAO: saving clubs, then finding them by favourite flag and by
 * uuid, and computing address distances.
 */
package com.tortevo.mobile.core.storage.dao

import android.location.Location
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.Company
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CompaniesDaoTest {

    private val dao = (RuntimeEnvironment.getApplication() as TortevoApplication).component.companiesDao.get()

    @Test
    fun clubsAreFoundByUuidsAndFavouritesAndKeepTheirAddress() {
        val near = Company("c1", "Center", address = Company.Address(52.52, 13.40), isFavorite = true)
        dao.saveAll(listOf(near, Company("c2", "North"), Company("c3", "South", isFavorite = true)))

        // Only the two clubs saved as favourites are returned.
        assertEquals(listOf("c1", "c3"), dao.getFavoriteCompanies().map { it.uuid })
        // Unknown uuids are dropped, and the results come back as c2 then c3 rather than in the
        // order asked.
        assertEquals(listOf("c2", "c3"), dao.getCompaniesByUuids(listOf("c3", "c2", "c9")).map { it.uuid })
        assertNull(dao.getCompanyByUuid("c9"))
        val here = Location("test").apply { latitude = 52.52; longitude = 13.40 }
        // The distance from the club's own coordinates is 0 within 1 metre.
        assertEquals(0f, dao.getCompanyByUuid("c1")!!.address!!.helper().getDistanceTo(here), 1f)
        // A null location gives -1 instead of a distance.
        assertEquals(-1f, near.address!!.helper().getDistanceTo(null), 0f)
    }
}
