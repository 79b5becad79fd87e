/*
 * Navigation the units list asks for: opening one unit by its id.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.navigation

interface UnitsListNavigation {
    fun goToUnitDetails(unitId: String)
}
