/*
 * Shows one course's details: it reads the Course from its start intent, puts the info fragment
 * into its container, adds the rewards fragment when the rewardsExtended feature is on, and acts
 * as the navigation the presenter calls to close the screen or open the joined course.
 */
package com.tortevo.mobile.preventioncourses.presentation.details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.presentation.details.navigation.CourseDetailsNavigation
import com.tortevo.mobile.preventioncourses.presentation.details.presenter.CourseDetailsPresenter
import com.tortevo.mobile.preventioncourses.presentation.details.view.CourseDetailsView
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.CourseInfoFragment
import com.tortevo.mobile.preventioncourses.presentation.fragments.rewards.CourseRewardsFragment
import com.tortevo.mobile.preventioncourses.presentation.joined_details.JoinedCourseActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class CourseDetailsActivity : MVPActivityBase2<CourseDetailsView, CourseDetailsPresenter>(), CourseDetailsNavigation {

    companion object {
        const val EXTRA_COURSE = "course"

        /**
         * The Course goes in as a parcelable extra; onCreate and CourseDetailsModule both read it
         * back with !!, so an intent without it makes them throw.
         */
        fun createIntent(context: Context, course: Course): Intent = Intent(context, CourseDetailsActivity::class.java)
            .putExtra(EXTRA_COURSE, course)
    }

    /**
     * Set by AndroidInjection in injectMVPComponents and read in onCreate to decide whether the
     * rewards section appears.
     */
    @Inject
    lateinit var featureRepository: IFeaturesRepository

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setIsAutomaticallyToolbarSetup(false)
        super.onCreate(savedInstanceState)
        setSystemBarsColors(Color.TRANSPARENT, Color.TRANSPARENT, true)
        // On recreation the fragment manager restores the fragments itself, so they are placed
        // only on first creation.
        if (savedInstanceState == null) {
            val course = intent.getParcelableExtra<Course>(EXTRA_COURSE)!!
            supportFragmentManager.beginTransaction().apply {
                // DisplayOptions(false, true) hides the description and shows the units section.
                replace(R.id.info_container, CourseInfoFragment.newInstance(course, CourseInfoFragment.DisplayOptions(false, true)))
                if (featureRepository.isFeatureEnabled("rewardsExtended")) {
                    replace(R.id.rewards_container, CourseRewardsFragment.newInstance())
                }
            }.commit()
        }
    }

    override fun goBack() {
        finish()
    }

    /**
     * Finishing right after the start drops this screen from the back stack, so going back from
     * the joined course does not return here.
     */
    override fun goToJoinedCourse(courseId: String) {
        startActivity(JoinedCourseActivity.createIntent(this, courseId))
        finish()
    }

    override val analyticsScreenName: String? = null

}
