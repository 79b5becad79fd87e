/*
 * Shows the name of the goal whose id comes in the launch intent and opens the feedback sheet for
 * that goal; createIntent builds the intent this screen expects.
 */
package com.tortevo.mobile.goal_center_2.ui.complete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.goal_center_2.R
import com.tortevo.mobile.goal_center_2.data.GoalsDao
import com.tortevo.mobile.goal_center_2.ui.feedback.GoalFeedbackFragment
import dagger.android.AndroidInjection

/** A completed goal: its name, and the feedback sheet for it. */
class GoalCompleteActivity : BaseActivity() {

    /**
     * Set by AndroidInjection.inject at the start of onCreate; reading it before that throws.
     */
    lateinit var goalsDao: GoalsDao

    override val analyticsScreenName: String?
        get() = "GoalComplete"

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goal_complete)
        // The id is required: an intent without this extra, i.e. one not built by createIntent,
        // throws here.
        val goalId = intent.getStringExtra(EXTRA_GOAL_ID)!!
        // The name appears only when the stored last completed goal has this id; otherwise the
        // text is set to null and the field stays empty.
        findViewById<TextView>(R.id.goal_name).text = goalsDao.lastCompletedGoal?.takeIf { it.id == goalId }?.name
        // Only on a fresh start: after recreation the fragment manager restores the sheet by
        // itself, and showing it again would stack a second copy.
        if (savedInstanceState == null) GoalFeedbackFragment.newInstance(goalId).show(supportFragmentManager, FEEDBACK_TAG)
    }

    companion object {
        private const val EXTRA_GOAL_ID = "goal_id"
        private const val FEEDBACK_TAG = "goal_feedback"

        fun createIntent(context: Context, goalId: String): Intent =
            Intent(context, GoalCompleteActivity::class.java).putExtra(EXTRA_GOAL_ID, goalId)
    }
}
