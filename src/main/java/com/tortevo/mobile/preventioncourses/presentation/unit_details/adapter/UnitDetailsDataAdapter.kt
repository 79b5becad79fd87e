/*
 * Turns a stored unit into the details shown on screen, formatting its duration in minutes through
 * the unit_duration_D string.
 */
package com.tortevo.mobile.preventioncourses.presentation.unit_details.adapter

import android.content.Context
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt
import com.tortevo.mobile.preventioncourses.presentation.unit_details.view.UnitDetailsView
import com.tortevo.mobile.preventioncourses.presentation.unit_details.viewmodel.UnitDetailsViewModel

class UnitDetailsDataAdapter(view: UnitDetailsView, private val context: Context) : Adapter<UnitExt, UnitDetailsViewModel>(view) {
    /**
     * The context is used only for that string; the name, description and completion flag come
     * straight from the unit record.
     */
    override fun getViewModel(data: UnitExt) = UnitDetailsViewModel(
        data.unit.name, data.unit.description, context.getString(R.string.unit_duration_D, data.unit.durationMins), data.isCompleted
    )
}
