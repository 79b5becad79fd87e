/*
 * Checks the side menu screen against features saved directly into the repository. openSideMenu
 * signs in, saves three features and waits for two tiles, so each test starts with only the
 * sideMenu group shown: the dashboard feature is left out. The click and nextScreen helpers press
 * a view and read the class of the activity it started. The backend records logout and avatar
 * requests, which the tests compare as exact strings.
 */
package com.tortevo.mobile.dashboard3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.privacy.locked.PrivacyLockedActivity
import com.tortevo.mobile.dashboard3.side_menu.SideMenu3Activity
import com.tortevo.mobile.dynamic_web_view.DynamicWebTileActivity
import com.tortevo.mobile.notificationcenter.NotificationCenterActivity
import com.tortevo.mobile.startBackend
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SideMenuTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app)
    private val repository = app.component.featuresRepository.get()
    private lateinit var menu: SideMenu3Activity

    @Before
    fun openSideMenu() {
        app.setLastUsedCredentials(UserCredentials("member-1"))
        // news belongs to the dashboard group and must not appear; timetable (order 1) and the
        // locked shop (order 2) are the two tiles waited for below.
        repository.save(listOf(
            FeatureDto("news", "dynamic", "dashboard", values = mapOf("title" to mapOf("en" to "Club news"))),
            FeatureDto("timetable", "dynamic", "sideMenu", order = 1, values = mapOf("title" to mapOf("en" to "Timetable"))),
            FeatureDto("shop", "dynamic", "sideMenu", "locked", order = 2, values = mapOf("title" to mapOf("en" to "Shop")))
        ))
        menu = Robolectric.buildActivity(SideMenu3Activity::class.java).setup().get()
        awaitMain { texts(menu, R.id.tiles).size == 2 }
    }

    @After
    fun stopBackend() = backend.stop()

    private fun click(id: Int) = menu.findViewById<View>(id).performClick()

    /**
     * This pops the next recorded intent, so calls must follow the order of the clicks; the `!!`
     * fails if no activity was started.
     */
    private fun nextScreen() = shadowOf(menu).nextStartedActivity.component!!.className

    @Test
    fun theMenuShowsItsGroupsTilesAndFollowsChanges() {
        assertEquals(listOf("Timetable", "Shop (locked)"), texts(menu, R.id.tiles))
        // A feature added after the screen opened shows up without reopening; with order 3 it is
        // expected as the last tile.
        repository.addWorkoutFeatures(listOf(FeatureDto("plans", "dynamic", "sideMenu", order = 3, values = mapOf("title" to mapOf("en" to "Plans")))))
        awaitMain { texts(menu, R.id.tiles).size == 3 }
        assertEquals("Plans", texts(menu, R.id.tiles).last())
    }

    @Test
    fun tilesOpenTheirFeatureOrTheLockedScreenAndTheButtonTheNotificationCenter() {
        val tiles = menu.findViewById<RecyclerView>(R.id.tiles)
        // Row 0 is Timetable, which opens the web tile with its feature id passed as an extra.
        tiles.getChildAt(0).performClick()
        val web = shadowOf(menu).nextStartedActivity
        assertEquals(DynamicWebTileActivity::class.java.name, web.component!!.className)
        assertEquals("timetable", web.getStringExtra(DynamicWebTileActivity.EXTRA_FEATURE_ID))
        // Row 1 is the locked Shop, which opens the locked screen instead of its feature.
        tiles.getChildAt(1).performClick()
        assertEquals(PrivacyLockedActivity::class.java.name, nextScreen())
        click(R.id.notification_center_button)
        assertEquals(NotificationCenterActivity::class.java.name, nextScreen())
    }

    @Test
    fun logOutReachesTheBackendAndTellsTheUser() {
        click(R.id.log_out_button)
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        // single() also checks that opening the menu itself made no request, since its features
        // came from the repository.
        assertEquals("POST /exerciser/logout {}", backend.received.single())
        assertEquals(app.getString(R.string.logged_out), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePickedPhotoIsUploaded() {
        click(R.id.change_avatar_button)
        // The picker is recorded as started for a result; receiveResult routes the reply back to
        // the menu, matched by that same intent.
        val picker = shadowOf(menu).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // A three-byte file in the cache dir is returned as a file Uri, as a picker would return
        // it.
        val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(menu).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        // The only request expected is the PUT carrying the picked file's bytes as the image
        // field.
        assertEquals("""PUT /exerciser/avatar {"image":"AQID"}""", backend.received.single())
    }
}
