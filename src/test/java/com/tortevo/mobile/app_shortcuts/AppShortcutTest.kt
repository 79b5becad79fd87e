/*
 * Checks that loading the dashboard publishes dynamic shortcuts for the seeded features. Features
 * that are locked are left out, and the remaining shortcuts are ranked in the features' "order".
 */
package com.tortevo.mobile.app_shortcuts

import androidx.core.content.pm.ShortcutManagerCompat
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.dashboard3.screen.Dashboard3Activity
import com.tortevo.mobile.dashboard3.seedBackend
import com.tortevo.mobile.startBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppShortcutTest {

    @Test
    fun loadingTheDashboardPublishesTheUnlockedFeaturesWithAScreenAsShortcuts() {
        val app = RuntimeEnvironment.getApplication() as TortevoApplication
        val backend = startBackend(app)
        // Of four features, only "shop" is locked. The other three are expected as shortcuts,
        // whether dynamic, course or notification-center type.
        seedBackend(backend, """[
          {"id": "news", "type": "dynamic", "order": 3, "values": {"title": {"en": "Club news"}}},
          {"id": "shop", "type": "dynamic", "state": "locked", "order": 1, "values": {"title": {"en": "Shop"}}},
          {"id": "courses", "type": "preventionCourses", "order": 2, "values": {"title": {"en": "Courses"}}},
          {"id": "inbox", "type": "notificationCenter", "order": 4, "values": {"title": {"en": "Messages"}}}]""")
        Robolectric.buildActivity(Dashboard3Activity::class.java).setup()
        awaitMain(60_000) { ShortcutManagerCompat.getDynamicShortcuts(app).isNotEmpty() }
        // Sorting by shortcut rank gives the features' order 2, 3 and 4.
        assertEquals(listOf("Courses", "Club news", "Messages"), ShortcutManagerCompat.getDynamicShortcuts(app).sortedBy { it.rank }.map { it.shortLabel.toString() })
        // The backend is stopped here, at the end of the test, since this class has no @After.
        backend.stop()
    }
}
