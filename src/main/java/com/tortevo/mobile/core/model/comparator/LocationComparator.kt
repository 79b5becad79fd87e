package com.tortevo.mobile.core.model.comparator

import android.location.Location
import com.tortevo.mobile.core.model.Company

/** Nearest clubs to [location] first; clubs at an unknown distance last. */
class LocationComparator(next: Comparator<Company>, private val location: Location) : AbstractCompanyComparator(next) {

    override fun compareCompanies(first: Company, second: Company): Int =
        compareValues(distance(first), distance(second))

    private fun distance(company: Company): Float =
        company.address?.helper()?.getDistanceTo(location)?.takeIf { it >= 0 } ?: Float.MAX_VALUE
}
