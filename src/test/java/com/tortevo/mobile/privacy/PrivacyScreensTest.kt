/*
 * Checks two privacy screens on Robolectric against a backend seeded with a public profile and a
 * list of taken nicknames. The settings switch leads through the nickname screen to a private
 * profile on the backend. The policy update screen shows a saved feature and posts its acceptance.
 * Setup clears the profile cache key so the settings screen reads the seeded profile. withText
 * finds views by their visible text where the test has no id to use.
 */
package com.tortevo.mobile.privacy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.privacy.nickname.NicknameActivity
import com.tortevo.mobile.privacy.policy_update.PrivacyPolicyUpdateActivity
import com.tortevo.mobile.privacy.settings.PrivacySettingsActivity
import com.tortevo.mobile.startBackend
import java.time.Duration
import org.junit.After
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
class PrivacyScreensTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    /**
     * A Public profile shows the switch as on. The nicknames list decides which nickname the
     * nickname screen refuses.
     */
    private val backend = startBackend(app).apply {
        CacheStrategy.clearCacheByKey("load_user_profile_cache_key")
        put("exerciser/profile", """{"privacy":"Public"}""")
        put("exercisers/nicknames", """["bob"]""")
    }

    @After
    fun stopBackend() = backend.stop()

    /**
     * Depth-first search through ViewGroups in child order. Returns the first TextView whose text
     * equals the argument, or null when none matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun theSwitchAsksForANicknameWhoseConfirmMakesTheProfilePrivate() {
        val settings = Robolectric.buildActivity(PrivacySettingsActivity::class.java).setup().get()
        val switch = settings.findViewById<ViewGroup>(R.id.privacyStateGroup).getChildAt(0) as Switch
        // The profile arrives asynchronously. The main looper is idled in 50 ms steps, with a 20
        // ms real sleep between them, for up to 200 rounds or until the switch is on.
        repeat(200) { if (!switch.isChecked) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)).also { Thread.sleep(20) } }
        assertTrue(switch.isChecked)
        // While the profile is public, no nickname field is shown on the settings screen.
        assertFalse(settings.findViewById<View>(R.id.nickname_container).isShown)
        // Turning the switch off starts the nickname screen. Its intent is then used to build that
        // activity.
        switch.isChecked = false
        val intent = shadowOf(settings).nextStartedActivity
        val screen = Robolectric.buildActivity(NicknameActivity::class.java, intent).setup().get()
        val field = screen.findViewById<TextInputLayout>(R.id.nickname_container)
        val confirm = screen.window.decorView.withText(app.getString(R.string.nickname_confirm))!!
        // A nickname from the backend list is refused with the duplicate error, and the screen
        // stays open.
        field.editText!!.setText("bob")
        confirm.performClick()
        awaitMain { field.error != null }
        assertEquals(app.getString(R.string.nickname_duplicate), field.error.toString())
        field.editText!!.setText("ann")
        confirm.performClick()
        awaitMain { screen.isFinishing }
        // A free nickname makes the backend profile private with that nickname and finishes the
        // screen.
        assertEquals("""{"privacy":"Private","nickname":"ann"}""", backend.get("exerciser/profile"))
    }

    @Test
    fun thePolicyUpdateShowsTheFeatureAndItsConfirmReachesTheBackend() {
        // The saved privacyUpdate feature supplies a title per language and a version. The screen
        // shows the title and posts the version on accept.
        app.component.featuresRepository.get().save(listOf(FeatureDto("policy", "privacyUpdate",
            values = mapOf("title" to mapOf("en" to "New policy"), "version" to "3"))))
        val screen = Robolectric.buildActivity(PrivacyPolicyUpdateActivity::class.java).setup().get()
        assertTrue(screen.window.decorView.withText("New policy")!!.isShown)
        screen.window.decorView.withText(app.getString(R.string.privacy_policy_accept))!!.performClick()
        awaitMain { screen.isFinishing }
        assertEquals("""{"version":"3"}""", backend.get("exerciser/privacy-policy-acceptance"))
    }
}
