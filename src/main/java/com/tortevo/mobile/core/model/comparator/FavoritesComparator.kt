/*
 * Puts favourite clubs first and hands ties to the wrapped next comparator.
 */
package com.tortevo.mobile.core.model.comparator

import com.tortevo.mobile.core.model.Company

/** Favourite clubs first. */
class FavoritesComparator(next: Comparator<Company>) : AbstractCompanyComparator(next) {

    /**
     * Negating puts favourites at false, and false sorts before true.
     */
    override fun compareCompanies(first: Company, second: Company): Int =
        compareValues(!first.isFavorite, !second.isFavorite)
}
