/*
 * Screen for a joined course. It sets its layout and places a UnitsListFragment for the course id
 * from its intent into the units container.
 */
package com.tortevo.mobile.preventioncourses.presentation.joined_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.databinding.ActivityJoinedCourseBinding
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.UnitsListFragment

/** A course the member has joined: its units. */
class JoinedCourseActivity : BaseActivity() {

    override val analyticsScreenName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityJoinedCourseBinding>(this, R.layout.activity_joined_course)
        // Runs only on first creation. After a restore, the fragment manager brings back the
        // existing fragment, and replacing it again would create a new one and lose its state. The
        // !! throws if the intent has no course id.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.units_container, UnitsListFragment.newInstance(intent.getStringExtra(EXTRA_COURSE_ID)!!))
                .commit()
        }
    }

    companion object {
        const val EXTRA_COURSE_ID = "course_id"

        /**
         * Use this to start the screen, so the course id extra is always present.
         */
        fun createIntent(context: Context, courseId: String): Intent =
            Intent(context, JoinedCourseActivity::class.java).putExtra(EXTRA_COURSE_ID, courseId)
    }
}
