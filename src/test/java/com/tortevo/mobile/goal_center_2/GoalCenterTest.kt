/*
 * Robolectric tests of the goal centre: the dashboard widget, the refreshing and feedback use
 * cases, the feedback sheet and the details screen. signIn runs before each test. It sets the
 * credentials, clears the three cache keys the goal use cases use, and puts the completed-goals
 * list and g1's progress history. Widget tests go through widgetTexts, which seeds a dashboard
 * with one goalCenter2 widget, waits until it has drawn, and returns the activity with the
 * widget's visible texts. Other tests drive the use cases and DAOs directly through TestObservers,
 * or build single activities and poll the main looper with awaitMain.
 */
package com.tortevo.mobile.goal_center_2

import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.ApplicationComponent.Companion.LAST_SHOWN_COMPLETE_GOAL_ID
import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.dashboard3.screen.Dashboard3Activity
import com.tortevo.mobile.dashboard3.seedBackend
import com.tortevo.mobile.goal_center_2.model.Goal
import com.tortevo.mobile.goal_center_2.model.GoalProgressDay
import com.tortevo.mobile.goal_center_2.ui.complete.GoalCompleteActivity
import com.tortevo.mobile.goal_center_2.ui.details.screen.GoalDetailsActivity
import com.tortevo.mobile.goal_center_2.ui.tabs.screen.usecase.GoalCenterScreenUseCase.Companion.CACHE_KEY_UPDATE_ACTIVE_GOAL
import com.tortevo.mobile.goal_center_2.ui.tabs.screen.usecase.GoalCenterScreenUseCase.Companion.CACHE_KEY_UPDATE_COMPLETED_GOALS
import com.tortevo.mobile.goal_center_2.ui.widget.usecase.GoalCenterWidgetUseCase
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The active-goal body. Its remainingDays of 10 becomes the "10 days left" text, and its name is
 * the one later tests look for in storage and on screen.
 */
const val ACTIVE_GOAL = """{"id":"g1","name":"Run 3 times a week","remainingDays":10,"type":"WORKOUT_DAYS","target":3,"period":4,"progressPercent":55}"""

@RunWith(RobolectricTestRunner::class)
class GoalCenterTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app)
    /**
     * The application's component supplies the DAOs, preferences and use cases the tests read and
     * drive.
     */
    private val graph = app.component

    @Before
    fun signIn() {
        app.setLastUsedCredentials(UserCredentials("member-1", false))
        // Clearing these keys in every test keeps an earlier test's cached goal fetches from
        // deciding what this one loads.
        listOf(GoalCenterWidgetUseCase.CACHE_KEY, CACHE_KEY_UPDATE_ACTIVE_GOAL, CACHE_KEY_UPDATE_COMPLETED_GOALS).forEach(CacheStrategy::clearCacheByKey)
        // "Walk 10 km" is the text completedShown looks for, and g0 is the goal id the feedback
        // assertions expect.
        backend.put("exerciser/goals/completed", """[{"id":"g0","name":"Walk 10 km"}]""")
        // Three days of progress with values 1, 0 and 2, checked back from the history DAO in the
        // details test.
        backend.put("exerciser/goals/g1/progress-history", """[{"date":"d1","value":1},{"date":"d2","value":0},{"date":"d3","value":2}]""")
    }

    @After
    fun stop() = backend.stop()

    /**
     * The state string is inserted into the widget config, so callers choose between an "active"
     * and a "locked" widget.
     */
    private fun widgetTexts(state: String): Pair<Dashboard3Activity, List<String>> {
        seedBackend(backend, """[{"id":"goals","type":"goalCenter2","group":"dashboard","state":"$state","values":{"title":{"en":"My goals"}}}]""")
        val dashboard = Robolectric.buildActivity(Dashboard3Activity::class.java).setup().get()
        // Waits for the fetch's end (its result cached) and delivers what it posted: Robolectric drops a LiveData post
        // still queued when a test ends, and that LiveData (JsonRows' static one per kind) then never emits again.
        awaitMain { CacheStrategy(GoalCenterWidgetUseCase.CACHE_KEY).isValid }
        // Each poll idles the main looper first, then accepts either a progress calendar with at
        // least one item or a visible completed goal. The elvis binds tighter than the comparison,
        // so a missing view counts as 0 items.
        awaitMain { shadowOf(android.os.Looper.getMainLooper()).idle(); widgetView(dashboard)?.findViewById<RecyclerView>(R.id.goal_progress_calendar)?.adapter?.itemCount ?: 0 > 0 || completedShown(dashboard) }
        val label = widgetView(dashboard)!!.findViewById<TextView>(R.id.feature_label)
        // The list starts with the label text and whether the label has an end compound drawable
        // (index 2 of the relative drawables), then all visible texts inside the widget.
        return dashboard to listOf(label.text.toString(), "locked=${label.compoundDrawablesRelative[2] != null}") + texts(widgetView(dashboard)!!)
    }

    /**
     * The widget is located by its fragment tag, so these helpers return null until the dashboard
     * has added it.
     */
    private fun widgetView(dashboard: Dashboard3Activity) = dashboard.supportFragmentManager.findFragmentByTag("GoalCenterDashboardWidget")?.view

    private fun completedShown(dashboard: Dashboard3Activity) = widgetView(dashboard)?.let { "Walk 10 km" in texts(it) } == true

    /**
     * A depth-first walk of visible views. A view that is not VISIBLE hides its whole subtree, and
     * empty texts are dropped so blank labels do not shift positions in the list.
     */
    private fun texts(view: android.view.View): List<String> = when {
        view.visibility != android.view.View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter(String::isNotEmpty)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theWidgetShowsTheActiveGoalWithItsCalendarAndOpensItsDetails() {
        backend.put("exerciser/goals/active", ACTIVE_GOAL)
        val (dashboard, texts) = widgetTexts("active")
        // The title appears twice: once as the label taken from the config and once inside the
        // widget body.
        assertEquals(listOf("My goals", "locked=false", "My goals", "Run 3 times a week", "10 days left"), texts.take(5))
        (widgetView(dashboard)!!.findViewById<RecyclerView>(R.id.goal_progress_calendar).parent as android.view.View).performClick()
        // Clicking the calendar's parent, not the calendar itself, starts the goal details screen.
        assertEquals(GoalDetailsActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLockedWidgetWithoutActiveGoalOffersTheCompletedGoalOnceThroughItsFeedbackUntilAnActiveGoalComes() {
        // No active goal is put, so the widget can only show the completed goal.
        val (dashboard, texts) = widgetTexts("locked")
        assertEquals(listOf("My goals", "locked=true"), texts.take(2))
        (widgetView(dashboard)!!.findViewById<RecyclerView>(R.id.goal_progress_calendar).parent as android.view.View).performClick()
        // In this state the same click target starts the completion screen instead.
        assertEquals(GoalCompleteActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        // Opening it records g0 as the last shown completed goal, which marks that goal as already
        // offered.
        assertEquals("g0", Preference<String>(app, LAST_SHOWN_COMPLETE_GOAL_ID).get())
        // The active goal is written straight into the DAO with no backend call, and the widget is
        // expected to pick it up by itself.
        graph.goalsDao.get().replaceActiveGoal(Goal("g1", "Run 3 times a week", 10))
        awaitMain { "Run 3 times a week" in texts(widgetView(dashboard)!!) }
    }

    @Test
    fun refreshingStoresTheGoalsAndDropsTheActiveOneTheServerNoLongerHas() {
        // A stored active goal that the backend does not serve.
        graph.goalsDao.get().replaceActiveGoal(Goal("old"))
        TestObserver<Unit>().also { graph.goalCenterScreenUseCase.get().updateGoals(it) }.await()
        // After the refresh, no active goal remains, and the completed list from signIn has been
        // stored.
        assertNull(graph.goalsDao.get().activeGoal)
        assertEquals("g0", graph.goalsDao.get().lastCompletedGoal!!.id)
        backend.put("exerciser/goals/active", ACTIVE_GOAL)
        listOf(CACHE_KEY_UPDATE_ACTIVE_GOAL, CACHE_KEY_UPDATE_COMPLETED_GOALS).forEach(CacheStrategy::clearCacheByKey)
        // The refresh emits one item once it succeeds.
        assertEquals(1, TestObserver<Unit>().also { graph.goalCenterScreenUseCase.get().updateGoals(it) }.await().data.size)
        assertEquals("Run 3 times a week", graph.goalsDao.get().activeGoal!!.name)
        // An unparsable active-goal body must surface as an error and leave the goal stored by the
        // previous refresh (g1) in place.
        backend.put("exerciser/goals/active", "not a goal")
        listOf(CACHE_KEY_UPDATE_ACTIVE_GOAL, CACHE_KEY_UPDATE_COMPLETED_GOALS).forEach(CacheStrategy::clearCacheByKey)
        assertNotNull(TestObserver<Unit>().also { graph.goalCenterScreenUseCase.get().updateGoals(it) }.await().error)
        assertEquals("g1", graph.goalsDao.get().activeGoal!!.id)
    }

    @Test
    fun theLastCompletedGoalIsOfferedForFeedbackOnlyOnce() {
        val useCase = graph.goalCenterScreenUseCase.get()
        // With no completed goals stored, the check emits a single null.
        assertEquals(listOf(null), TestObserver<String?>().also { useCase.checkLastGoalForFeedback(it) }.await().data)
        graph.goalsDao.get().replaceCompletedGoals(listOf(Goal("g0"), Goal("g-old")))
        // The first goal in the stored list is offered, and the next assertion shows that a repeat
        // check emits null instead.
        assertEquals(listOf("g0"), TestObserver<String?>().also { useCase.checkLastGoalForFeedback(it) }.await().data)
        assertEquals(listOf(null), TestObserver<String?>().also { useCase.checkLastGoalForFeedback(it) }.await().data)
    }

    @Test
    fun theFeedbackSheetKeepsTheTickedAnswersByGoalAndCloses() {
        // An answer stored for another goal, which the save must keep.
        graph.goalFeedbackPreference.get().set(mapOf("g-old" to listOf("x")))
        val screen = Robolectric.buildActivity(GoalCompleteActivity::class.java, GoalCompleteActivity.createIntent(app, "g0")).setup().get()
        awaitMain { screen.supportFragmentManager.findFragmentByTag("goal_feedback")?.view != null }
        val sheet = screen.supportFragmentManager.findFragmentByTag("goal_feedback") as DialogFragment
        // Ticks the third answer row; the expected map below shows its text is "It was too hard".
        sheet.requireView().findViewById<android.view.ViewGroup>(R.id.goal_feedback_answers).getChildAt(2).let { (it as CheckBox).isChecked = true }
        sheet.requireView().findViewById<android.view.View>(R.id.goal_feedback_save).performClick()
        // Saving is expected to dismiss the sheet, so its tag disappears from the fragment
        // manager.
        awaitMain { screen.supportFragmentManager.findFragmentByTag("goal_feedback") == null }
        // The new goal's answers are added alongside the earlier entry rather than replacing the
        // map.
        assertEquals(mapOf("g-old" to listOf("x"), "g0" to listOf("It was too hard")), graph.goalFeedbackPreference.get().get())
    }

    @Test
    fun theDetailsShowTheGoalHistoryByWeekFromTheBackendThenFromStore() {
        // The goal is stored first; the assertion at the end reads its name from this stored copy.
        graph.goalsDao.get().replaceActiveGoal(Goal("g1", "Run 3 times a week", 10))
        val details = Robolectric.buildActivity(GoalDetailsActivity::class.java, GoalDetailsActivity.createIntent(app, "g1", false)).setup().get()
        val calendar = details.findViewById<RecyclerView>(R.id.goal_calendar)
        awaitMain { calendar.adapter!!.itemCount > 0 }
        // The three history days from signIn appear as eight calendar items.
        assertEquals(8, calendar.adapter!!.itemCount)
        // The fetched history is written to the history DAO in the backend's order.
        assertEquals(listOf(GoalProgressDay("d1", 1), GoalProgressDay("d2", 0), GoalProgressDay("d3", 2)),
            graph.goalProgressHistoryDao.get().getProgressHistory("g1"))
        assertEquals("Run 3 times a week", details.findViewById<TextView>(R.id.goal_name).text.toString())
    }
}
