package com.tortevo.mobile.preventioncourses.presentation.fragments.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tortevo.mobile.preventioncourses.databinding.FragmentCourseRewardsBinding

/** The rewards a course earns, shown on its details when the extended rewards are on. */
class CourseRewardsFragment : Fragment() {

    /**
     * Only inflates the layout; the view is not attached to the container here, because the
     * fragment manager adds the returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCourseRewardsBinding.inflate(inflater, container, false).root

    companion object {
        fun newInstance() = CourseRewardsFragment()
    }
}
