/*
 * Robolectric tests for the activity-level screen, the level-change screen and the info actions,
 * all run against the local test backend. Each test stores a level JSON built by level() under
 * "exerciser/activity-level", then opens ActivityHomeActivity on the levels tab through
 * openActivityHome and levelsFragment. It then checks the bound views, the started intents or the
 * shown dialogs. The backend is started and given member credentials when the class is built, and
 * is stopped after each test.
 */
package com.tortevo.mobile.activity

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.activity.activity_levels.ActivityLevelsFragment
import com.tortevo.mobile.activity.client.dto.ActivityLevel
import com.tortevo.mobile.activity.health_recommendations.HealthRecommendationsFragment
import com.tortevo.mobile.activity.home.ActivityHomeActivity
import com.tortevo.mobile.activity.level_update.LevelUpdateActivity
import com.tortevo.mobile.activity.level_update.model.LevelUpdateAction
import com.tortevo.mobile.activity.level_update.model.LevelUpdateArgs
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Builds the activity-level response for level [definition]. The name "Gold", daysLeft 12,
 * maintainPoints 300 and upgradePoints 600 are fixed, so the default 420 points show as "420 of
 * 600 points". It is top-level and also used by ActivityWidgetsTest.
 */
fun level(definition: Int, points: Int = 420) = """{"activityLevel": {"level": $definition, "daysLeft": 12, "points": $points,
    "maintainPoints": 300}, "activityLevelDefinition": {"level": $definition, "name": "Gold", "upgradePoints": 600, "gold": true}}"""

/** Opens the activity screen on [tab] and waits until its fragment's view shows. */
fun openActivityHome(tab: String): ActivityHomeActivity {
    val intent = ActivityHomeActivity.createIntent(RuntimeEnvironment.getApplication(), tab)
    // setup() takes the activity through creation, start and resume. The fragment's view is added
    // after that, so the next line waits for it.
    val activity = Robolectric.buildActivity(ActivityHomeActivity::class.java, intent).setup().get()
    awaitMain { activity.supportFragmentManager.findFragmentByTag(tab)?.view != null }
    return activity
}

@RunWith(RobolectricTestRunner::class)
class ActivityLevelsTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    /**
     * Credentials are set as the backend starts, so every request in these tests is made as
     * member-1.
     */
    private val backend = startBackend(app).also { app.setLastUsedCredentials(UserCredentials("member-1")) }

    @After
    fun stop() = backend.stop()

    private fun levelsFragment(): ActivityLevelsFragment {
        val fragment = openActivityHome(ActivityHomeActivity.TAB_ACTIVITY_LEVELS).supportFragmentManager
            .findFragmentByTag(ActivityHomeActivity.TAB_ACTIVITY_LEVELS) as ActivityLevelsFragment
        // The content view only becomes visible once the level has loaded, so callers can read the
        // bindings right away.
        awaitMain { fragment.viewMVP.binding.content.visibility == View.VISIBLE }
        return fragment
    }

    @Test
    fun theScreenShowsTheBackendsLevelWithItsGoldBlockAndBenefits() {
        backend.put("exerciser/activity-level", level(3))
        val binding = levelsFragment().viewMVP.binding
        // The points text is filled after the data arrives, so the test waits for it before
        // asserting.
        awaitMain { binding.vGoldLevel.tvGoldLevelPoints.text.isNotEmpty() }
        assertEquals("Gold", binding.vGoldLevel.tvGoldLevelName.text.toString())
        assertEquals("420 of 600 points", binding.vGoldLevel.tvGoldLevelPoints.text.toString())
        assertEquals(View.VISIBLE, binding.vGoldLevel.root.visibility)
        // The health-benefits pager is expected to hold three pages for this level.
        assertEquals(3, binding.vpHealthBenefits.adapter!!.count)
        assertTrue(binding.tvMotivationQuote.text.isNotEmpty())
    }

    @Test
    fun aChangedLevelOpensTheUpgradeOrDowngradeScreenOnce() {
        // Two rounds: a rise from level 2 to 3 must open the upgrade screen, and a drop from 3 to
        // 2 the downgrade screen.
        for ((before, after, action) in listOf(Triple(2, 3, LevelUpdateAction.UPGRADE), Triple(3, 2, LevelUpdateAction.DOWNGRADE))) {
            backend.put("exerciser/activity-level", level(before))
            // Loads the "before" level once through the use case so it is known before the backend
            // is switched to the "after" level.
            TestObserver<ActivityLevel>().also { app.component.activityLevelsUseCase.get().getCurrentActivityLevel(it) }.await()
            backend.put("exerciser/activity-level", level(after))
            val activity = levelsFragment().requireActivity()
            awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
            // nextStartedActivity takes the intent off the queue, so the second round only sees
            // its own start.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(LevelUpdateActivity::class.java.name, started.component!!.className)
            assertEquals(action, started.getParcelableExtra<LevelUpdateArgs>("EXTRA_ARGS")!!.action)
        }
    }

    @Test
    fun theLevelUpdateScreenBindsTheDowngradeAndShares() {
        // With these args the screen shows "Level 2" and "Down from level 3". The previous-level
        // icon is visible and the current one is gone.
        val args = LevelUpdateArgs(LevelUpdateAction.DOWNGRADE, 2, 2, 3)
        val screen = Robolectric.buildActivity(LevelUpdateActivity::class.java, LevelUpdateActivity.createIntent(app, args)).setup().get()
        val texts = listOf(R.id.tvTitle, R.id.tvLevel, R.id.tvDowngradeLevel).map { screen.findViewById<android.widget.TextView>(it).text.toString() }
        assertEquals(listOf("Level down", "Level 2", "Down from level 3"), texts)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ivPreviousLevelIcon).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ivLevelIcon).visibility)
        screen.findViewById<View>(R.id.shareButton).performClick()
        // The share button hands its content to the system chooser, not to a fixed app.
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadowOf(screen).nextStartedActivity.action)
    }

    /**
     * Reads the message text of the most recent AlertDialog, which is the dialog the last info
     * click opened.
     */
    private fun message() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun infoClicksOpenTheLevelInfoTheMaintainInfoAndTheHealthRecommendations() {
        backend.put("exerciser/activity-level", level(3))
        val fragment = levelsFragment()
        fragment.presenter.onLevelIndicatorIconClick()
        // The level-info dialog quotes the 600 upgrade points from level(3), and the maintain
        // dialog quotes the 300 maintain points.
        assertTrue(message().contains("600 points"))
        fragment.presenter.onLevelMaintainIconClick()
        assertTrue(message().contains("300 points"))
        // Tapping the gold block adds the health-recommendations fragment as a child of the levels
        // fragment, under its class name as tag.
        fragment.viewMVP.binding.vGoldLevel.root.performClick()
        awaitMain { fragment.childFragmentManager.findFragmentByTag("HealthRecommendationsFragment") is HealthRecommendationsFragment }
    }
}
