/*
 * On every start it asks the use case to refresh the goals, then shows the active goal's name,
 * then asks whether a completed goal is due for feedback and, if so, opens the sheet for it. The
 * click handlers read the stored goals at click time, not when the screen was created.
 */
package com.tortevo.mobile.goal_center_2.ui.tabs.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.goal_center_2.R
import com.tortevo.mobile.goal_center_2.data.GoalsDao
import com.tortevo.mobile.goal_center_2.model.GoalType
import com.tortevo.mobile.goal_center_2.ui.details.screen.GoalDetailsActivity
import com.tortevo.mobile.goal_center_2.ui.feedback.GoalFeedbackFragment
import com.tortevo.mobile.goal_center_2.ui.tabs.screen.usecase.IGoalCenterScreenUseCase
import com.tortevo.mobile.goal_center_2.ui.wizard.screen.GoalWizardActivity
import dagger.android.AndroidInjection

/**
 * The goal center: the goals refreshed from the backend, the active one (opening its details), a new goal
 * through the wizard, and, once, the feedback sheet of a newly completed goal.
 */
class GoalCenterActivity : BaseActivity() {

    lateinit var useCase: IGoalCenterScreenUseCase
    lateinit var goalsDao: GoalsDao

    override val analyticsScreenName: String?
        get() = "GoalCenter"

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goal_center)
        // The wizard always opens with the workout-days type from here.
        findViewById<View>(R.id.goal_new).setOnClickListener { startActivity(GoalWizardActivity.createIntent(this, GoalType.WORKOUT_DAYS)) }
        findViewById<View>(R.id.goal_active).setOnClickListener {
            // Nothing opens while no goal is active; false marks the goal as not completed.
            goalsDao.activeGoal?.id?.let { startActivity(GoalDetailsActivity.createIntent(this, it, false)) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Placed in onStart rather than onCreate, so coming back from the wizard or the details
        // screen refreshes the goals again.
        useCase.updateGoals(object : UseCaseObserver<Unit> {
            override fun onData(data: Unit) {
                // Read from the store once the update has finished; with no active goal, the
                // empty-state text is shown.
                findViewById<TextView>(R.id.goal_active).text = goalsDao.activeGoal?.name ?: getString(R.string.goal_none)
                // Chained inside onData so the feedback check runs only after the goals are
                // refreshed.
                useCase.checkLastGoalForFeedback(object : UseCaseObserver<String?> {
                    override fun onData(data: String?) {
                        // A null id means no feedback is due; because the id comes only the first
                        // time it is asked for, the sheet opens once per completed goal.
                        data?.let { GoalFeedbackFragment.newInstance(it).show(supportFragmentManager, FEEDBACK_TAG) }
                    }
                })
            }
        })
    }

    companion object {
        private const val FEEDBACK_TAG = "goal_feedback"

        fun createIntent(context: Context) = Intent(context, GoalCenterActivity::class.java)
    }
}
