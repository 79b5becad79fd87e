/*
 * Commands the presenter sends to the unit details screen beyond bound data.
 */
package com.tortevo.mobile.preventioncourses.presentation.unit_details.view

interface IUnitDetailsView {

    fun showModuleAvailabilityImmediateMsg()

}
