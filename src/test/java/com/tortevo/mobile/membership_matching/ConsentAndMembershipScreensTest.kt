/*
 * Tests four screens whose views are found by their text or type rather than by id: the consent
 * screen for a locked feature, the plus1 membership screen, membership matching and email
 * settings. Each screen is built with Robolectric against a backend that is started for the test
 * and stopped after it. The test then checks the toasts, the screen started next and what the
 * backend stored.
 */
package com.tortevo.mobile.membership_matching

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Switch
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.dynamic_web_view.DynamicWebTileActivity
import com.tortevo.mobile.email_settings.EmailSettingsActivity
import com.tortevo.mobile.privacy.locked.PrivacyLockedActivity
import com.tortevo.mobile.qlt_plus1_membership.QltPlus1MembershipActivity
import com.tortevo.mobile.register.ui.HomeClubFinderActivity
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConsentAndMembershipScreensTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app)

    @After
    fun stopBackend() = backend.stop()

    /**
     * Walks the window depth-first, each parent before its children, so first() below finds the
     * earliest match in layout order.
     */
    private fun Activity.views(): List<View> {
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(window.decorView)
    }

    /**
     * Finds the first TextView whose text equals text; first throws if no view matches.
     */
    private fun Activity.withText(text: String) = views().first { it is TextView && it.text.toString() == text }

    private fun text(id: Int) = app.getString(id)

    @Test
    fun aLockedFeatureOpensOnceTheMemberConsents() {
        val screen = Robolectric.buildActivity(PrivacyLockedActivity::class.java,
            PrivacyLockedActivity.createIntent(app, "dynamic", "shop")).setup().get()
        // Continuing before consenting must only show a toast saying consent is needed.
        screen.withText(text(R.string.privacy_locked_continue)).performClick()
        assertEquals(text(R.string.privacy_locked_consent_required), ShadowToast.getTextOfLatestToast())
        (screen.views().first { it is CheckBox && it.isShown } as CheckBox).isChecked = true
        screen.withText(text(R.string.privacy_locked_continue)).performClick()
        awaitMain { screen.isFinishing }
        // The backend keeps the exact consent body: the feature id, data processing granted and
        // mirror off.
        assertEquals("""{"featureId":"shop","dataProcessing":true,"mirror":false}""", backend.get("exerciser/privacy-consents"))
        // With consent given, the locked feature opens in the dynamic web tile screen.
        assertEquals(DynamicWebTileActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun thePlus1MembershipShowsItsFeatureAndSearchesAGym() {
        // The feature is saved before the screen is created, so the screen can read its venue text
        // when it sets up.
        app.component.featuresRepository.get().save(listOf(FeatureDto("plus1", "qltPlus1Membership",
            values = mapOf("venueConditionText" to "Two venues a week"))))
        val screen = Robolectric.buildActivity(QltPlus1MembershipActivity::class.java,
            QltPlus1MembershipActivity.createIntent(app, "plus1")).setup().get()
        // The condition text comes from the saved feature's values.
        assertTrue(screen.withText("Two venues a week").isShown)
        screen.withText(text(R.string.qlt_plus1_gym_search)).performClick()
        assertEquals(HomeClubFinderActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun theMembershipIsMatchedByItsAgreementAndCardNumbers() {
        app.setLastUsedCredentials(UserCredentials("member-1"))
        // An empty profile is stubbed so the screen has a profile to load for the member.
        backend.put("exerciser/profile", "{}")
        backend.put("memberships/A-77", """{"barcode": "0042"}""")
        val screen = Robolectric.buildActivity(MembershipInfoActivity::class.java).setup().get()
        // Matching with the fields empty must be refused with the not-verified toast, which
        // appears asynchronously.
        screen.withText(text(R.string.membership_info_match)).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(text(R.string.membership_not_verified), ShadowToast.getTextOfLatestToast())
        // The input fields are keyed by their hint text, since they have no ids used here.
        val fields = screen.views().filterIsInstance<TextInputLayout>().associateBy { it.hint.toString() }
        fields.getValue(text(R.string.membership_info_agreement_number)).editText!!.setText("A-77")
        // Agreement A-77 is stored with this barcode, so this pair must be matched and close the
        // screen.
        fields.getValue(text(R.string.membership_info_barcode)).editText!!.setText("0042")
        screen.withText(text(R.string.membership_info_match)).performClick()
        awaitMain { screen.isFinishing }
    }

    @Test
    fun theEmailSettingsShowTheProfilesPreferencesAndSaveAToggle() {
        backend.put("exerciser/profile", """{"email":"ann@example.com","emailPreference":{"emailSystemMessage":false,"emailGoal":true}}""")
        val screen = Robolectric.buildActivity(EmailSettingsActivity::class.java).setup().get()
        // Destructuring takes the first three switches in layout order; with fewer than three it
        // throws.
        val (goal, challenge, sysMsg) = screen.views().filterIsInstance<Switch>()
        // The goal switch follows the profile's emailGoal value once the profile has loaded.
        awaitMain { goal.isChecked }
        assertFalse(challenge.isShown)
        sysMsg.isChecked = true
        // Toggling the system-message switch must save the profile with that preference turned on.
        awaitMain { backend.get("exerciser/profile")!!.contains("\"emailSystemMessage\":true") }
        // The saved profile still has emailGoal true, so only the toggled preference changed.
        assertTrue(backend.get("exerciser/profile")!!.contains("\"emailGoal\":true"))
        // No toast means the save raised no error message.
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
