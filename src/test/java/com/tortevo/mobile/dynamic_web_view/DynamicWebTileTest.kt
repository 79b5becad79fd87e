/*
 * Opens DynamicWebTileActivity through createIntent for a feature id, after saving features into
 * the repository the screen reads. The tests check which page the WebView loads, whether the
 * navigation bar shows and the message shown when a feature has no url. They also check how
 * DynamicWebViewFeatureValue reads the SSO fields, display type and icon from a feature's values.
 * No backend is started here; the support email comes from ConfigDAO.
 */
package com.tortevo.mobile.dynamic_web_view

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.dynamic_features.client.BrandDescription
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DynamicWebTileTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val repository = app.component.featuresRepository.get()

    /**
     * Features must be saved before this call, because setup() runs the lifecycle and the screen
     * looks up the feature during it.
     */
    private fun open(featureId: String) =
        Robolectric.buildActivity(DynamicWebTileActivity::class.java, DynamicWebTileActivity.createIntent(app, featureId)).setup().get()

    @Test
    fun theTileShowsItsPageWithNavigationUnlessTheFeatureHidesIt() {
        repository.save(listOf(
            FeatureDto("news", "dynamic", values = mapOf("url" to "https://club.example/news")),
            FeatureDto("plain", "dynamic", values = mapOf("url" to "https://club.example/plain", "isNavigationBarHidden" to true))
        ))
        val news = open("news")
        // The shadow records the last URL given to the WebView; it is the feature's url value
        // unchanged.
        assertEquals("https://club.example/news", shadowOf(news.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals(View.VISIBLE, news.findViewById<View>(R.id.web_navigation).visibility)
        // isNavigationBarHidden set to true hides the navigation bar.
        assertEquals(View.GONE, open("plain").findViewById<View>(R.id.web_navigation).visibility)
    }

    @Test
    fun aTileWithoutAPageNamesTheSupportEmail() {
        ConfigDAO(app).save(BrandDescription(supportEmail = "help@club.example"))
        repository.save(listOf(FeatureDto("empty", "dynamic")))
        val message = open("empty").findViewById<TextView>(R.id.empty_message)
        // The expected text is the bundled format string filled with the stored support email.
        assertEquals(app.getString(R.string.feature_unsetup_for_location_S, "help@club.example"), message.text.toString())
    }

    @Test
    fun theFeatureReadsItsValues() {
        repository.save(listOf(
            FeatureDto("sso", "dynamic", values = mapOf("type" to "SSO", "partnerFeatureName" to "gym", "partnerAlias" to "g1",
                "androidWebViewType" to "Chrome", "icon" to "icon.png")),
            FeatureDto("bare", "dynamic", values = mapOf("iconUrl" to "base.png"))
        ))
        // The cast throws if the repository does not return a DynamicWebViewFeatureValue for a
        // dynamic feature.
        val sso = repository.findFeatureById("sso") as DynamicWebViewFeatureValue
        assertTrue(sso.isSsoType())
        assertEquals(listOf("gym", "g1", "Chrome", "icon.png"), listOf(sso.getPartnerFeatureName(), sso.getPartnerAlias(), sso.getDisplayType(), sso.icon()))
        val bare = repository.findFeatureById("bare") as DynamicWebViewFeatureValue
        assertFalse(bare.isSsoType())
        // Without androidWebViewType the display type is an empty string, and without icon the
        // icon falls back to the iconUrl value.
        assertEquals(listOf("", "base.png"), listOf(bare.getDisplayType(), bare.icon()))
    }
}
