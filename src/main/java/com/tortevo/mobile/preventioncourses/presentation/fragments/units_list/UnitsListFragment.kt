/*
 * Hosts the units list of one course. Its view and presenter come through the base fragment, and
 * Dagger injects them. It also provides the navigation that opens a unit's details screen.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.units_list

import android.os.Bundle
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.navigation.UnitsListNavigation
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter.UnitsListPresenter
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.view.UnitsListView
import com.tortevo.mobile.preventioncourses.presentation.unit_details.UnitDetailsActivity
import dagger.android.support.AndroidSupportInjection

/** The units of one course (argument [ARG_COURSE_ID]). */
class UnitsListFragment : BaseFragment2<UnitsListView, UnitsListPresenter>(), UnitsListNavigation {

    /**
     * Throws if there are no arguments or no course id. newInstance always sets the id, so create
     * the fragment through it.
     */
    val courseId: String get() = requireArguments().getString(ARG_COURSE_ID)!!

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Starts the unit details activity, passing only the unit id.
     */
    override fun goToUnitDetails(unitId: String) {
        startActivity(UnitDetailsActivity.createIntent(requireContext(), unitId))
    }

    companion object {
        const val ARG_COURSE_ID = "course_id"

        fun newInstance(courseId: String) = UnitsListFragment().apply {
            arguments = Bundle().apply { putString(ARG_COURSE_ID, courseId) }
        }
    }
}
