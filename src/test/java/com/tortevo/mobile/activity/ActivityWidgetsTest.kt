/*
 * Robolectric tests for two dashboard widgets, fed by dashboard features seeded on the local
 * backend. Each test seeds one widget feature and its data, then builds Dashboard3Activity. It
 * waits through widgetText until the widget fragment shows text, then checks the binding, the
 * caching and what a tap opens. The RANKING JSON and level() are reused from the sibling test
 * files in this package.
 */
package com.tortevo.mobile.activity

import android.widget.TextView
import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.activity.health_recommendations.HealthRecommendationsFragment
import com.tortevo.mobile.activity.home.ActivityHomeActivity
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.dashboard3.screen.Dashboard3Activity
import com.tortevo.mobile.dashboard3.seedBackend
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityWidgetsTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app).also { app.setLastUsedCredentials(UserCredentials("member-1")) }

    @After
    fun stop() = backend.stop()

    /**
     * Looks up the widget fragment by [tag] on each poll. It waits until that fragment's view
     * holds a non-empty TextView [id], then returns that view.
     */
    private fun widgetText(dashboard: Dashboard3Activity, tag: String, id: Int): TextView {
        awaitMain { dashboard.supportFragmentManager.findFragmentByTag(tag)?.view?.findViewById<TextView>(id)?.text?.isNotEmpty() == true }
        return dashboard.supportFragmentManager.findFragmentByTag(tag)!!.view!!.findViewById(id)
    }

    @Test
    fun theDashboardShowsTheRankingWidgetWhichCachesItAndOpensTheRankingTab() {
        seedBackend(backend, """[{"id": "r", "type": "gymRanking", "group": "dashboard"}]""")
        backend.put("exerciser/gym-ranking", RANKING)
        val dashboard = Robolectric.buildActivity(Dashboard3Activity::class.java).setup().get()
        val rank = widgetText(dashboard, "GymRankingDashboardWidget", R.id.gym_ranking_rank)
        // RANKING puts the member at rank 3 of 40 users with 420 points.
        assertEquals("#3 of 40 · 420 points", rank.text.toString())
        // Loading the widget also writes the ranking to the "user_ranking_with_leader_board"
        // preference, and the stored rank is 3.
        assertEquals(3, Preference<RankingWithLeaderBoard>(app, "user_ranking_with_leader_board").get()!!.ranking.rank)
        (rank.parent as android.view.View).performClick()
        val started = shadowOf(dashboard).nextStartedActivity
        assertEquals(ActivityHomeActivity::class.java.name, started.component!!.className)
        // The home screen is asked to open on the gym-ranking tab through the "EXTRA_TAB" string
        // extra.
        assertEquals(ActivityHomeActivity.TAB_GYM_RANKING, started.getStringExtra("EXTRA_TAB"))
    }

    @Test
    fun theDashboardShowsTheGoldLevelWidgetWhichOpensTheHealthRecommendations() {
        seedBackend(backend, """[{"id": "g", "type": "goldLevel", "group": "dashboard"}]""")
        backend.put("exerciser/activity-level", level(3))
        val dashboard = Robolectric.buildActivity(Dashboard3Activity::class.java).setup().get()
        // level(3) serves 420 points of 600 to upgrade.
        assertEquals("420 of 600 points", widgetText(dashboard, "GoldLevelActivityDashboardWidget", R.id.gold_level_points).text.toString())
        val widget = dashboard.supportFragmentManager.findFragmentByTag("GoldLevelActivityDashboardWidget")!!
        widget.view!!.performClick()
        // Tapping the widget adds the health-recommendations fragment as a child of the widget
        // fragment.
        awaitMain { widget.childFragmentManager.findFragmentByTag("HealthRecommendationsFragment") is HealthRecommendationsFragment }
    }
}
