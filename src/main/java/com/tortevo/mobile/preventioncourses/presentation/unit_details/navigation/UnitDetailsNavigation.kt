/*
 * Lets the unit screen open a module, given the course it belongs to.
 */
package com.tortevo.mobile.preventioncourses.presentation.unit_details.navigation

import com.tortevo.mobile.preventioncourses.model.extended.ModuleExt

interface UnitDetailsNavigation {
    fun goToModuleDetails(courseId: String, module: ModuleExt)
}
