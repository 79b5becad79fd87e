/*
 * Robolectric tests for loading brand resources. A resource list on a fake backend names each file
 * with a key, a hash and a download URL. The use case downloads the files, caches them, and
 * exposes the parsed config and colours through the branding config use case. The tests check
 * which files are fetched for the screen density and that unchanged hashes cause no new downloads.
 * They also check that failures keep what was stored, that the refresh runs in a service, and that
 * a user's code resolves to a brand.
 */
package com.tortevo.mobile.container

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.widget.Toolbar
import com.tortevo.mobile.R
import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.container.load.UpdateBrandConfigService
import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.dynamic_branding.BrandingBitmapFactory
import com.tortevo.mobile.dashboard3.side_menu.SideMenu3Activity
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrandResourcesTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app)
    private val useCase = app.component.loadBrandingConfigUseCase.get()
    private val valid = """<resources><string name="brand_name">Club</string></resources>"""

    @After
    fun stopBackend() = backend.stop()

    /** Serves the brand's list of files and the files; an image's body names its key. */
    private fun serveBrand(config: String, hash: String = "1") {
        // Eleven files: seven xxxhdpi drawables, an mdpi splash logo, the launcher icon, and the
        // colour and config XML files.
        val keys = listOf("ic_notification", "bg_dashboard_image", "im_splash_logo", "bg_splash_image", "im_dashboard_logo",
            "im_about_logo", "im_dashboard3_logo").map { "drawable-xxxhdpi/$it.png" } +
            listOf("drawable-mdpi/im_splash_logo.png", "mipmap-xxxhdpi/ic_launcher.png", "values/colors.xml", "values/config.xml")
        // The key prefixes each path with "res/", and the URL points back at the fake backend's
        // files path.
        backend.put("brands/club/resources/prod", keys.joinToString(",", "[", "]") {
            """{"key": "res/$it", "hash": "$hash", "url": "${backend.url}files/$it"}"""
        })
        // Every file body names its own path, so a cached image shows which variant was fetched,
        // and the two XML files are overwritten right after.
        keys.forEach { backend.put("files/$it", "image $it") }
        backend.put("files/values/colors.xml", """<resources><color name="main">#FF0000</color></resources>""")
        backend.put("files/values/config.xml", config)
    }

    private fun load() = TestObserver<Unit>().also { useCase.loadResources(it, "club", "prod") }.await()

    /**
     * Counts the file downloads the backend has received.
     */
    private fun downloads() = backend.received.count { it.startsWith("GET /files/") }

    @Test
    fun theBrandsFilesForTheScreensDensityAreDownloadedOnceAndThenMakeTheCache() {
        serveBrand(valid)
        assertFalse(useCase.isCacheExists())
        assertNull(load().error)
        assertTrue(useCase.isCacheExists())
        // Robolectric's default screen is mdpi, so the splash logo is taken from drawable-mdpi and
        // not from xxxhdpi.
        assertEquals("image drawable-mdpi/im_splash_logo.png", BrandingBitmapFactory.getCachedImageFile(app, "im_splash_logo.png").readText())
        val stored = app.component.brandingConfigUseCase.get()
        assertEquals("Club", stored.getDynamicConfigResource()!!.values["brand_name"])
        assertEquals(Color.RED, stored.getDynamicColorResource()!!.colors["main"])
        // Ten of the eleven listed files are fetched, and the xxxhdpi splash logo is not among
        // them.
        assertEquals(10, downloads())
        load()
        // The second load sees the same hashes and downloads nothing.
        assertEquals(10, downloads())
    }

    @Test
    fun theBrandsColoursPaintTheScreens() {
        serveBrand(valid)
        backend.put("files/values/colors.xml",
            """<resources><color name="colorPrimary">#C62828</color><color name="action_bar_background">#8E0000</color></resources>""")
        load()
        val menu = Robolectric.buildActivity(SideMenu3Activity::class.java).setup().get()
        // The toolbar is painted with action_bar_background, not with colorPrimary.
        assertEquals(Color.parseColor("#8E0000"), (menu.findViewById<Toolbar>(R.id.toolbar).background as ColorDrawable).color)
    }

    @Test
    fun aConfigThatNamesNoBrandIsRefusedAndAnImageThatFailsToDownloadKeepsTheStoredOne() {
        serveBrand(valid)
        load()
        val list = backend.get("brands/club/resources/prod")!!
        // Changing every hash forces new downloads, and the mdpi logo's URL now points to a path
        // the backend doesn't serve.
        backend.put("brands/club/resources/prod", list.replace("\"1\"", "\"3\"").replace("files/drawable-mdpi", "gone/drawable-mdpi"))
        assertNotNull(load().error)
        // The failed download leaves the previously cached logo in place.
        assertEquals("image drawable-mdpi/im_splash_logo.png", BrandingBitmapFactory.getCachedImageFile(app, "im_splash_logo.png").readText())
        serveBrand("""<resources><string name="club_name">Club</string></resources>""", hash = "2")
        // A config without brand_name is refused with an IllegalStateException, and the stored
        // config keeps its brand_name.
        assertTrue(load().error is IllegalStateException)
        assertEquals("Club", app.component.brandingConfigUseCase.get().getDynamicConfigResource()!!.values["brand_name"])
    }

    @Test
    fun theBackgroundRefreshLoadsInItsService() {
        serveBrand(valid)
        useCase.updateResources("club", "prod")
        // updateResources only starts the service, so the test builds that service from the
        // recorded intent and runs its start command.
        Robolectric.buildService(UpdateBrandConfigService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        awaitMain { useCase.isCacheExists() }
    }

    @Test
    fun theUsersInputResolvesToItsBrand() {
        // The user's code is sent in the path, and the backend answers with the brand identifier
        // and resource type.
        backend.put("brands/resolve/CLUB1", """{"brandIdentifier": "club", "resourceType": "prod"}""")
        val observer = TestObserver<BrandInfo>().also { useCase.resolveContainer(it, "CLUB1") }
        assertEquals(BrandInfo("club", "prod"), observer.await().data.single())
    }
}
