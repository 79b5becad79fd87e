/*
 * Callback for a module chosen on the unit details screen; UnitDetailsPresenter implements it.
 */
package com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter

import com.tortevo.mobile.preventioncourses.model.extended.ModuleExt

interface UnitDetailsActionsListener {

    fun onModuleSelected(module: ModuleExt)

}
