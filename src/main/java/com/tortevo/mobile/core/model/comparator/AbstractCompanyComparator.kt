package com.tortevo.mobile.core.model.comparator

import com.tortevo.mobile.core.model.Company

/** Orders clubs by one rule; clubs equal by it are ordered by [next], the comparator it wraps. */
abstract class AbstractCompanyComparator(private val next: Comparator<Company>? = null) : Comparator<Company> {

    /**
     * Final, so no subclass can skip the chain. Example: Favorites wrapping Location wrapping
     * Address orders by favourite, then distance, then address.
     */
    final override fun compare(first: Company, second: Company): Int {
        val result = compareCompanies(first, second)
        // When [next] is null, a tie stays 0.
        return if (result != 0 || next == null) result else next.compare(first, second)
    }

    protected abstract fun compareCompanies(first: Company, second: Company): Int
}
