/*
 * Robolectric tests for the connected-apps screens, which read a fake backend's app list and a
 * stored feature and show them as rows with switches. Helpers lay out the list, collect the
 * visible texts of a view tree, find a row by its text, and open whatever screen a tap started.
 * Screens opened by taps are built from the intents that the previous activity recorded, since
 * Robolectric does not start them itself. The app-status interactor's cached and fresh streams,
 * and the record-workout options, are tested directly.
 */
package com.tortevo.mobile.connected_apps

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.account_linking.model.ConnectedService
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.connected_apps.connect_app.ConnectAppActivity
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity
import com.tortevo.mobile.connected_apps.list.interactor.AppStatusInteractor
import com.tortevo.mobile.connected_apps.model.ConnectableApp
import com.tortevo.mobile.connected_apps.shealth.SHealthPromptActivity
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.dynamic_web_view.DynamicWebTileActivity
import com.tortevo.mobile.record_workout.model.LinkingStatus
import com.tortevo.mobile.record_workout.view.RecordWorkoutActivity
import com.tortevo.mobile.startBackend
import io.reactivex.Observable
import java.util.Optional
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectedAppsTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app)

    @After
    fun stopBackend() = backend.stop()

    /**
     * Serves three apps; only Strava's status type varies, and only Strava has a link URL for the
     * connect screen to open.
     */
    private fun serveApps(strava: String) = backend.put("workouts/connected-apps", """[
        {"title": "Strava", "name": "strava", "linking": {"status": {"type": "$strava"}, "method": {"url": {"linkUrl": "https://strava.example/link"}}}},
        {"title": "Other", "name": "other", "linking": {"status": {"type": "UNKNOWN"}, "method": {}}},
        {"title": "Samsung Health", "name": "shealth", "linking": {"status": {"type": "UNKNOWN"}, "method": {}}}]""")

    /**
     * Depth first, a hidden view drops its whole subtree and empty texts are left out, so the
     * result matches what is on screen in reading order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter(String::isNotEmpty)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Measuring and laying out at 1000 × 3000 makes the list create its rows as children before
     * they are read.
     */
    private fun list(screen: Activity) = screen.findViewById<ViewGroup>(R.id.connected_apps).also {
        it.measure(0, 0)
        it.layout(0, 0, 1000, 3000)
    }

    /**
     * Throws NoSuchElementException if no row shows the text.
     */
    private fun row(screen: Activity, text: String) = list(screen).let { l -> (0 until l.childCount).map(l::getChildAt).first { text in texts(it) } }

    /** Taps the app's switch and opens the screen that the tap started. */
    private fun <T : Activity> tap(screen: Activity, name: String, type: Class<T>): T {
        // nextStartedActivity consumes the recorded intent, so each tap's screen can be built only
        // once.
        row(screen, name).findViewById<View>(R.id.connectable_app_switch).performClick()
        return Robolectric.buildActivity(type, shadowOf(screen).nextStartedActivity).setup().get()
    }

    @Test
    fun theListShowsServicesAndFreshAppsAndEachConnectSaysHowItWent() {
        // Stores a dynamic feature under connectedApps with the English title "MyZone", which the
        // list shows as a service row above the apps.
        app.component.featuresRepository.get().save(listOf(FeatureDto("zone", "dynamic", "connectedApps", values = mapOf("title" to mapOf("en" to "MyZone")))))
        serveApps("UNLINKED")
        val controller = Robolectric.buildActivity(ConnectedAppsActivity::class.java).setup()
        val screen = controller.get()
        awaitMain { "Strava" in texts(list(screen)) }
        // "Other" is not among the rows, and the apps are ordered "Samsung Health" before
        // "Strava".
        assertEquals(listOf("Services and devices", "MyZone", "Apps", "Samsung Health", "Strava"), texts(list(screen)))
        row(screen, "MyZone").performClick()
        // Tapping the feature row opens the web tile activity.
        assertEquals(DynamicWebTileActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // Opens the connect screen from Strava's switch, checks its title and button, and taps
        // Connect, which starts a view of the served link URL.
        val connect = { tap(screen, "Strava", ConnectAppActivity::class.java).also {
            assertEquals(listOf("Strava", "Connect"), texts(it.window.decorView).filter { t -> t == "Strava" || t == "Connect" })
            it.findViewById<View>(R.id.connect_app_button).performClick()
            assertEquals("https://strava.example/link", shadowOf(it).nextStartedActivity.dataString)
        } }
        // Pausing and resuming the list brings it back to the foreground, where the outcome
        // message is then awaited.
        val outcome = { text: String -> controller.pause().resume(); awaitMain { text in texts(screen.window.decorView) } }
        connect()
        // The backend still reports Strava as UNLINKED, so the connect attempt counts as failed.
        outcome("Strava could not be connected.")
        serveApps("LINKED")
        connect()
        outcome("Strava is connected.")
        // After the successful connect, the Strava row shows the "Connected" text.
        assertEquals(listOf("Strava", "Connected"), texts(row(screen, "Strava")))

        // Samsung Health's switch opens a prompt screen instead of the generic connect screen.
        val prompt = tap(screen, "Samsung Health", SHealthPromptActivity::class.java)
        assertTrue("Connect Samsung Health, and the workouts it records count in Tortevo." in texts(prompt.window.decorView))
        prompt.findViewById<View>(R.id.button_connect_shealth).performClick()
        outcome("Samsung Health is connected.")
    }

    @Test
    fun theCachedListKeepsTheFilteredAppsUnderTheChallengeAndLegacyLinkingsAreCachedToo() {
        serveApps("LINKED")
        backend.put("workouts/linked-services", """[{"name": "polar", "title": "Polar", "linked": true}]""")
        // Filtered to Strava and opened from a challenge named "Run 10k".
        val interactor = app.component.appStatusInteractorBuilder.get()
            .appsFilter(listOf("strava")).openedFromChallenges(true).challengeName("Run 10k").build()
        // Before any fresh load, the cache completes with no value.
        AppStatusInteractor.sortedCache(interactor).test().assertResult()
        // The fresh load is what fills the cache read next.
        interactor.fresh().blockingFirst()
        val cached = AppStatusInteractor.sortedCache(interactor).blockingFirst()
        // The cached sections are the challenge name as a header followed only by the filtered
        // Strava app.
        assertEquals(listOf("Run 10k", "Strava"), cached.sections.map { (it as? ConnectableApp)?.name ?: it })
        assertTrue(cached.isCached)

        val legacy = listOf(ConnectedService("polar", "Polar", true))
        // The legacy transformer is fed one empty Optional as a trigger and emits the backend's
        // linked services, which sortedOldCache then returns as well.
        assertEquals(legacy, Observable.just(Optional.ofNullable<Void>(null)).compose(AppStatusInteractor.sortedOldFresh(interactor)).blockingFirst())
        assertEquals(legacy, AppStatusInteractor.sortedOldCache(interactor).blockingFirst())
    }

    @Test
    fun recordWorkoutOffersWhatTheStoredEgymLinkingAllowsAndHandsBackTheTappedWay() {
        // The stored eGym linking status is "linked", which controls which options the
        // record-workout screen offers.
        app.component.linkingStatusPreference.get().set(LinkingStatus("linked"))
        val screen = Robolectric.buildActivity(RecordWorkoutActivity::class.java).setup().get()
        val shown = texts(screen.window.decorView)
        // With a linked account, only the option to open eGym is shown.
        assertTrue("Open eGym" in shown && "Link your eGym account" !in shown && "Record with XCapture" !in shown)
        screen.findViewById<View>(R.id.open_egym).performClick()
        // The tapped option is handed back as a result extra, and the screen finishes.
        assertEquals("openEgym", shadowOf(screen).resultIntent.getStringExtra(RecordWorkoutActivity.EXTRA_OPTION))
        assertTrue(screen.isFinishing)
    }
}
