/*
 * Robolectric tests of the goal wizard and its summary use case. wizard opens GoalWizardActivity
 * for one goal type. next presses the wizard's next button and idles the main looper, so page
 * swaps and posted work finish before any assertion. page returns the fragment in the wizard_page
 * container. texts lists the shown TextView children directly under that page's root. Tests type
 * into custom_value, step through the pages, and check the shown texts, input errors, the use
 * case's page data and name, and the weekly target picker's centring and snapping.
 */
package com.tortevo.mobile.goal_center_2

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.model.metrics.MetricSet
import com.tortevo.mobile.goal_center_2.model.GoalType
import com.tortevo.mobile.goal_center_2.ui.wizard.model.GoalWizardPageData
import com.tortevo.mobile.goal_center_2.ui.wizard.screen.GoalWizardActivity
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.SelectGoalWizardFragment
import com.tortevo.mobile.goal_center_2.ui.wizard.summary.SummaryWizardFragment
import com.tortevo.mobile.goal_center_2.ui.wizard.summary.usecase.SummaryWizardUseCase
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoalWizardTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun wizard(type: GoalType) = Robolectric.buildActivity(GoalWizardActivity::class.java, GoalWizardActivity.createIntent(app, type)).setup().get()

    private fun GoalWizardActivity.next() {
        findViewById<TextView>(R.id.wizard_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun GoalWizardActivity.page() = supportFragmentManager.findFragmentById(R.id.wizard_page)

    /**
     * Only direct children of the page root are read, not nested ones. EditText is a TextView, so
     * typed values are included.
     */
    private fun GoalWizardActivity.texts() = (page()!!.view as android.view.ViewGroup).let { root ->
        (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
    }

    @Test
    fun theSelectGoalPageKeepsATypedTargetAboveZeroAndOtherwiseShowsTheError() {
        val screen = wizard(GoalType.TIME)
        // A new TIME wizard shows the type title, the default value 30 and a one-week period.
        assertEquals(listOf("Workout time", "30", "1 week"), screen.texts())
        val value = screen.findViewById<EditText>(R.id.custom_value)
        value.setText("")
        screen.next()
        assertTrue(screen.page() is SelectGoalWizardFragment)
        // An empty value keeps the wizard on the select page and sets an error on the field.
        assertNotNull(value.error)
        value.setText("1:30")
        screen.next()
        assertTrue(screen.page() is SummaryWizardFragment)
        // "1:30" is stored as 90, the total minutes of one hour and thirty, with a period of 1 and
        // metric units.
        assertEquals(GoalWizardPageData(GoalType.TIME, 90, 1, MetricSet.METRIC), screen.getWizardUseCase().pageData)
    }

    @Test
    fun theSummaryProposesANameByTypeAndTakesTheMembersOwnMotivation() {
        val useCase = SummaryWizardUseCase(app)
        // The proposed time names show value times weeks: 20 for 2 weeks gives 40, and 90 for 1
        // week gives 90, in the hours:minutes:seconds shape.
        assertEquals("Work out for 40:00:00 in 2 weeks", useCase.getDefaultGoalName(GoalWizardPageData(GoalType.TIME, 20, 2, MetricSet.METRIC)))
        assertEquals("Work out for 90:00:00 in 1 weeks", useCase.getDefaultGoalName(GoalWizardPageData(GoalType.TIME, 90, 1, MetricSet.METRIC)))
        // For distance, 10 a week over 3 weeks gives 30, and imperial units make it miles.
        assertEquals("30 miles", useCase.getDefaultGoalName(GoalWizardPageData(GoalType.DISTANCE, 10, 3, MetricSet.IMPERIAL)))
        val screen = wizard(GoalType.WORKOUT_DAYS)
        screen.findViewById<EditText>(R.id.custom_value).setText("4")
        screen.next()
        // Typing 4 and moving on proposes a name built from that target.
        assertEquals("4 workouts a week for 1 weeks", screen.findViewById<EditText>(R.id.goal_name).text.toString())
        screen.next()
        // Pressing next on the summary without a motivation does not finish the wizard.
        assertTrue(!screen.isFinishing)
        (screen.page() as SummaryWizardFragment).onCustomMotivationAdded("Feel strong")
        screen.next()
        // Once a custom motivation has been added, next finishes the activity.
        assertTrue(screen.isFinishing)
        assertEquals("4 workouts a week for 1 weeks" to "Feel strong", screen.getWizardUseCase().let { it.goalName to it.motivation })
    }

    @Test
    fun theValuePickerCentersItsEndsAndSelectsTheValueItSnapsTo() {
        val screen = wizard(GoalType.WORKOUT_DAYS)
        val picker = screen.findViewById<RecyclerView>(R.id.weekly_target_picker)
        val itemWidth = app.resources.getDimensionPixelSize(R.dimen.goal_value_picker_item_width)
        // Padding of half the free width lets the first and last items reach the centre. For
        // example, 1080 px of screen and a 200 px item give (1080 - 200) / 2 = 440.
        assertEquals((app.resources.displayMetrics.widthPixels - itemWidth) / 2, (picker.layoutManager as LinearLayoutManager).paddingLeft)
        picker.smoothScrollToPosition(4)
        // One hundred 20 ms steps advance two seconds of main-looper time, so the smooth scroll
        // and its snap can finish.
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        // single() requires exactly one child spanning the picker's horizontal midpoint; none or
        // several would fail the test.
        val centered = (0 until picker.childCount).map { picker.getChildAt(it) as TextView }
            .single { it.left <= picker.width / 2 && it.right >= picker.width / 2 }.text.toString()
        assertNotEquals("1", centered)
        // Whatever value the picker settles on is copied into the typed value field.
        assertEquals(centered, screen.findViewById<EditText>(R.id.custom_value).text.toString())
    }
}
