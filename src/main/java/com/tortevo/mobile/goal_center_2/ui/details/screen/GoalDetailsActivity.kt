/*
 * Reads the goal id from the launch intent, finds that goal among the stored active and last
 * completed goals, and starts loading its history. Each history delivery goes through the calendar
 * data adapter, with week labels and all weeks shown, and its result replaces the recycler
 * adapter's cells.
 */
package com.tortevo.mobile.goal_center_2.ui.details.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.goal_center_2.R
import com.tortevo.mobile.goal_center_2.data.GoalsDao
import com.tortevo.mobile.goal_center_2.model.Goal
import com.tortevo.mobile.goal_center_2.model.GoalProgressDay
import com.tortevo.mobile.goal_center_2.model.GoalWithProgressHistory
import com.tortevo.mobile.goal_center_2.ui.details.activity.adapter.GoalProgressCalendarAdapter
import com.tortevo.mobile.goal_center_2.ui.details.activity.adapter.GoalProgressCalendarItemDecoration
import com.tortevo.mobile.goal_center_2.ui.details.activity.adapter.IGoalProgressCalendarDataAdapter
import com.tortevo.mobile.goal_center_2.ui.details.activity.usecase.GoalDetailsActivityUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import dagger.android.AndroidInjection

/** A goal's details: its name and its activity tab, the calendar of its weeks so far. */
class GoalDetailsActivity : BaseActivity() {

    lateinit var useCase: GoalDetailsActivityUseCase
    lateinit var goalsDao: GoalsDao
    lateinit var calendarDataAdapter: IGoalProgressCalendarDataAdapter
    /**
     * Created with the activity and kept for its whole life; each delivery only swaps its cells.
     */
    private val calendarAdapter = GoalProgressCalendarAdapter()

    override val analyticsScreenName: String?
        get() = "GoalDetails"

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goal_details)
        // The id is required; an intent without it throws here.
        val goalId = intent.getStringExtra(EXTRA_GOAL_ID)!!
        // When neither stored goal has this id, a goal built from the id alone is used, so the
        // screen still opens and the calendar still loads.
        val goal = listOfNotNull(goalsDao.activeGoal, goalsDao.lastCompletedGoal).firstOrNull { it.id == goalId } ?: Goal(goalId)
        findViewById<TextView>(R.id.goal_name).text = goal.name
        findViewById<RecyclerView>(R.id.goal_calendar).apply {
            // Eight columns, one for the week label and seven for the days, so each week fills
            // exactly one row; the label flag passed below and the seven-day week must stay in
            // step with this count.
            layoutManager = GridLayoutManager(context, 8, RecyclerView.VERTICAL, false)
            adapter = calendarAdapter
            // false picks the wider, non-compact spacing.
            addItemDecoration(GoalProgressCalendarItemDecoration(false))
        }
        // May fire twice, stored copy then backend copy, and each call rebuilds the whole
        // calendar.
        useCase.loadProgressHistory(goalId, object : UseCaseObserver<List<GoalProgressDay>> {
            override fun onData(data: List<GoalProgressDay>) {
                calendarAdapter.setDataToDisplay(calendarDataAdapter.getCalendarViewModel(GoalWithProgressHistory(goal, data), true, false))
            }
        })
    }

    companion object {
        private const val EXTRA_GOAL_ID = "goal_id"
        private const val EXTRA_IS_COMPLETED = "is_completed"

        fun createIntent(context: Context, goalId: String, isCompleted: Boolean): Intent =
            Intent(context, GoalDetailsActivity::class.java).putExtra(EXTRA_GOAL_ID, goalId).putExtra(EXTRA_IS_COMPLETED, isCompleted)
    }
}
