/*
 * Callback for a tap on a unit row, carrying that row's whole UnitExt.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter

import com.tortevo.mobile.preventioncourses.model.extended.UnitExt

interface UnitsListActionsListener {
    fun onUnitSelected(unit: UnitExt)
}
