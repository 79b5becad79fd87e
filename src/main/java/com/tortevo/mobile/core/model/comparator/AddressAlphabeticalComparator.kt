package com.tortevo.mobile.core.model.comparator

import com.tortevo.mobile.core.model.Company

/** Clubs by city, then street, A–Z (ignoring case); clubs without them last. */
class AddressAlphabeticalComparator : AbstractCompanyComparator() {

    /**
     * nullsLast puts a missing city or street after all named ones, while an empty string sorts
     * first.
     */
    private val byText = nullsLast(String.CASE_INSENSITIVE_ORDER)

    override fun compareCompanies(first: Company, second: Company): Int =
        byText.compare(first.address?.city, second.address?.city).takeIf { it != 0 }
            ?: byText.compare(first.address?.street, second.address?.street)
}
