package com.tortevo.mobile.groupx.details.navigation

import com.tortevo.mobile.core.model.Company

/**
 * Implemented by the class details activity.
 */
interface IClassDetailsNavigation {
    /** Shows the club on a map. */
    fun openClubOnMap(company: Company?)
    /** Lets the member call the club (to book, cancel, buy sessions or change a spot there). */
    fun callClub(company: Company?)
}
