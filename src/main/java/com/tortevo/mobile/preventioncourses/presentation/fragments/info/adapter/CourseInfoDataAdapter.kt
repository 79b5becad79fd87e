/*
 * Builds the course info screen's view model from a Course. Labels come from string resources
 * through the given Context, and visibility comes from the fragment's display options. Each info
 * field that is present becomes one row with a fixed tag, a localized title and the field's value.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.info.adapter

import android.content.Context
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.model.DynamicField
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.CourseInfoFragment
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.view.CourseInfoView
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel.CourseInfoRowViewModel
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel.CourseInfoViewModel

/** The course's description and summary, and a section for each info field the course has. */
class CourseInfoDataAdapter(
    view: CourseInfoView,
    private val context: Context,
    private val displayOptions: CourseInfoFragment.DisplayOptions
) : Adapter<Course, CourseInfoViewModel>(view) {

    override fun getViewModel(data: Course): CourseInfoViewModel {
        // Returns null when the field is absent, so listOfNotNull drops it. For example, a course
        // with only rules and equipment gives two rows, with equipment first.
        fun row(tag: String, title: Int, field: DynamicField?) = field?.let { CourseInfoRowViewModel(tag, context.getString(title), it.value) }
        // The summary formats the unit count and the duration in minutes into one string. The
        // order of the row calls below sets the order on screen.
        return CourseInfoViewModel(
            data.longDescription, displayOptions.showDescription,
            context.getString(R.string.course_summary_D_D, data.numberOfUnits, data.durationMinutes),
            displayOptions.showUnitsSection,
            listOfNotNull(
                row("equipment", R.string.workout_equipment, data.equipment),
                row("rules", R.string.rules, data.rules),
                row("contraindications", R.string.contraindications, data.contraindications),
                row("additionalInfo", R.string.additional_information, data.additionalInfo)
            )
        )
    }
}
