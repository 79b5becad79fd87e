/*
 * Drives the launcher screen in Robolectric against the served config, features and strings, and
 * checks the dependency graph the app exposes. For each test, JUnit builds a new instance, which
 * starts its own backend. signIn then seeds that backend and signs member-1 in, and stopBackend
 * stops it afterwards. The tests read backend.received to see which requests the screens made.
 * openLauncher builds the activity from the package's launch intent. texts forces a layout so the
 * tile labels can be read back in display order.
 */
package com.tortevo.mobile.dashboard3

import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.dashboard3.screen.Dashboard3Activity
import com.tortevo.mobile.dashboard3.side_menu.SideMenu3Activity
import com.tortevo.mobile.dynamic_features.client.BrandDescription
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.startBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Shop has order 1 and news has order 2, though they sit in different groups. The launcher test
 * expects the tiles as "Shop (locked)", "Club news", following these order values and the locked
 * state rather than list position.
 */
private const val FEATURES = """[
  {"id": "news", "type": "dynamic", "group": "dashboard", "order": 2, "values": {"title": {"en": "Club news"}}},
  {"id": "shop", "type": "dynamic", "group": "sideMenu", "state": "locked", "order": 1, "values": {"title": {"en": "Shop"}}}
]"""

/** Seeds the stand-in with features, strings and the brand, as a run of the app would find them. */
fun seedBackend(backend: backend.BackendStandIn, features: String = FEATURES) {
    // These cache keys are cleared before serving new data, so the next load of each goes to the
    // backend instead of being skipped as fresh from an earlier test.
    listOf("loadFeaturesConfigV2", "loadAdvancedWorkoutsLandingFeatures", "updateMembershipType", "dynamic_strings_cache_key")
        .forEach(CacheStrategy::clearCacheByKey)
    backend.put("config/features", features)
    backend.put("config/advanced-workouts/features", "[]")
    // The support email served here is later read back through ConfigDAO, which shows the launcher
    // stored the brand it fetched.
    backend.put("config/brand", """{"supportEmail": "help@club.example"}""")
    // The key dashboard.greeting_message.1 is the only dynamic string served; the greeting test
    // expects it once the strings have been loaded.
    backend.put("localisations/dynamic-strings", """{"localisations": [
        {"key": "dashboard.greeting_message.1", "value": {"en": "Hello from the club!"}}]}""")
}

/**
 * A RecyclerView in a test has no window, so measure and layout with a fixed 1000x2000 box make it
 * bind and attach rows; childCount then counts only rows that fit. Each row must be a TextView or
 * the cast throws. With no rows it returns an empty list.
 */
fun <T : android.app.Activity> texts(activity: T, listId: Int): List<String> {
    val list = activity.findViewById<RecyclerView>(listId)
    list.measure(0, 0)
    list.layout(0, 0, 1000, 2000)
    return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
}

@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app)

    @Before
    fun signIn() {
        seedBackend(backend)
        // Seeding happens before sign-in; the member id set here is the one in the membership path
        // served by the membership test.
        app.setLastUsedCredentials(UserCredentials("member-1"))
    }

    @After
    fun stopBackend() = backend.stop()

    private fun openLauncher(): Dashboard3Activity {
        // The `!!` fails the test if the manifest declares no launcher. The assertion checks that
        // the launcher entry is Dashboard3Activity before building it.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(Dashboard3Activity::class.java.name, launcher.component!!.className)
        return Robolectric.buildActivity(Dashboard3Activity::class.java, launcher).setup().get()
    }

    @Test
    fun theLauncherShowsTheFeaturesFromTheBackendAsTilesAndKeepsThem() {
        val dashboard = openLauncher()
        // Features arrive asynchronously, so the text assertions wait until both tiles are laid
        // out.
        awaitMain { texts(dashboard, R.id.tiles).size == 2 }
        assertEquals(listOf("Shop (locked)", "Club news"), texts(dashboard, R.id.tiles))
        // The repository keeps the same shop-then-news order as the tiles.
        assertEquals(listOf("shop", "news"), app.component.featuresRepository.get().features.map { it.id() })
        assertTrue(backend.received.contains("GET /config/brand"))
        assertEquals("help@club.example", ConfigDAO(app).supportEmail)

        dashboard.findViewById<android.view.View>(R.id.menu_button).performClick()
        // nextStartedActivity hands back the recorded intent and removes it, so the menu button
        // must be the first thing that started an activity.
        assertEquals(SideMenu3Activity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    @Test
    fun theGreetingIsADynamicStringWhereTheBackendGaveSomeElseADefaultOne() {
        // Each call builds a new launcher, so the second reading shows whatever strings were
        // stored between the two calls.
        val greeting = { openLauncher().findViewById<TextView>(R.id.greeting) }
        val first = greeting()
        awaitMain { first.text.isNotEmpty() }
        val defaults = listOf(R.string.dashboard_greeting_message_1, R.string.dashboard_greeting_message_2,
            R.string.dashboard_greeting_message_3).map(app::getString)
        // Although the backend already serves a greeting, the first screen shows one of the three
        // bundled defaults, because no strings have been loaded yet.
        assertTrue(first.text.toString() in defaults)

        // loadStrings is a suspend call, so runBlocking waits for the strings to be stored before
        // the second launcher opens.
        runBlocking { app.component.dynamicLocalisationsUseCase.get().loadStrings() }
        val second = greeting()
        awaitMain { second.text.isNotEmpty() }
        assertEquals("Hello from the club!", second.text.toString())
    }

    @Test
    fun theMembershipIsFetchedOnlyForASignedInMemberOfABrandWithAMembershipSystem() {
        // The brand is both stored locally and served with a membership system, so the stored
        // brand and the re-fetched one agree.
        ConfigDAO(app).save(BrandDescription(mms = "clubsystem"))
        backend.put("config/brand", """{"mms": "clubsystem"}""")
        backend.put("exercisers/member-1/membership", """{"type": "premium"}""")
        openLauncher()
        awaitMain { app.component.membershipPreference.get().get() != null }
        assertEquals("premium", app.component.membershipPreference.get().get()!!.type)

        // The membership cache is cleared so that a second fetch would not be blocked by the
        // cache; only the signed-out state can then stop it.
        CacheStrategy.clearCacheByKey("updateMembershipType")
        app.setLastUsedCredentials(null)
        openLauncher()
        // A second brand request shows that the signed-out launch has run its config step.
        awaitMain { backend.received.count { it == "GET /config/brand" } == 2 }
        // The pause leaves time for any late membership request before counting; a count of 1
        // means the signed-out launch made none.
        Thread.sleep(300)
        assertEquals(1, backend.received.count { it.startsWith("GET /exercisers/") })
    }

    @Test
    fun theGraphHandsOnTheApplicationModulesBindingsAndTheNetworkState() {
        val component = app.component
        assertSame(app, component.context.get())
        assertSame(app, component.authorizationUseCase.get())
        assertSame(component.featuresRepository.get(), component.iFeaturesRepository.get())
        // Two gets return the same object, so systemUtils is held as one instance.
        assertSame(component.systemUtils.get(), component.systemUtils.get())
        assertTrue(component.networkInfo.get().isConnected)
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        // networkInfo is read again on each get, so clearing the active network makes the next get
        // return null.
        assertNull(component.networkInfo.get())
    }
}
