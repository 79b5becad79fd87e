/*
 * Opens EGymAuthActivity through createIntent with an optional email and checks account creation,
 * magic-link linking and the legal links. The backend is created with an existing account only for
 * ann's address, so that email takes the magic-link path and others do not. The click helper idles
 * the main looper before pressing a view, so pending fragment changes and posted UI work are done
 * first.
 */
package com.tortevo.mobile.egym

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.egym.magic_link.EGymMagicLinkingFragment
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EGymAuthTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app).apply { put("egym/accounts/ann@club.example", "{}") }

    @After
    fun stopBackend() = backend.stop()

    private fun open(email: String?) = Robolectric.buildActivity(EGymAuthActivity::class.java, EGymAuthActivity.createIntent(app, email)).setup().get()

    private fun EGymAuthActivity.click(id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        findViewById<View>(id).performClick()
    }

    @Test
    fun anAccountIsCreatedForATypedEmailOnlyAndIsStoredAsLinked() {
        val screen = open(null)
        screen.click(R.id.egym_create_account)
        // With no email typed, creation stops at an error on the email field.
        assertEquals(app.getString(R.string.egym_email_empty), screen.findViewById<EditText>(R.id.egym_email).error)
        screen.findViewById<EditText>(R.id.egym_email).setText("bob@club.example")
        screen.click(R.id.egym_create_account)
        // The screen finishes after creating the account and returns RESULT_OK.
        awaitMain { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("linked", app.component.linkingStatusPreference.get().get()!!.status)
        // The stored linking status is linked and carries an expiry.
        assertNotNull(app.component.linkingStatusPreference.get().get()!!.expiredAt)
    }

    @Test
    fun anEmailThatHasAnEGymAccountIsLinkedByAMagicLinkSentOnlyToAnAccountsEmail() {
        val screen = open("ann@club.example")
        screen.click(R.id.egym_create_account)
        // An email with an existing account shows the magic-link fragment, found by its TAG,
        // instead of creating an account.
        awaitMain { screen.supportFragmentManager.findFragmentByTag(EGymMagicLinkingFragment.TAG) != null }
        screen.click(R.id.egym_send_email)
        val result = screen.findViewById<TextView>(R.id.egym_magic_link_result)
        awaitMain { result.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.egym_magic_link_sent), result.text.toString())
        // The magic-link request carries the app's package name as appUrlScheme.
        assertTrue(backend.received.any { it.startsWith("POST /egym/magic-links") && it.contains("\"appUrlScheme\":\"${app.packageName}\"") })

        screen.click(R.id.egym_link_another_account)
        // Linking another account pushes a second entry onto the back stack.
        awaitMain { screen.supportFragmentManager.backStackEntryCount == 2 }
        // carl's address has no account entry, so sending the link reports that no account
        // matched.
        screen.goToLinking("carl@club.example")
        screen.click(R.id.egym_send_email)
        val noMatch = screen.findViewById<TextView>(R.id.egym_magic_link_result)
        awaitMain { noMatch.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.egym_no_account_matched), noMatch.text.toString())
    }

    @Test
    fun termsAndPrivacyOpenEGymsPagesInTheBrowser() {
        val screen = open(null)
        screen.click(R.id.egym_terms)
        screen.click(R.id.egym_privacy)
        // The two intents are taken in the order they were started and compared as a set of last
        // path segments, so their order does not matter.
        val pages = listOf(shadowOf(screen).nextStartedActivity, shadowOf(screen).nextStartedActivity)
        assertTrue(pages.all { it.action == Intent.ACTION_VIEW })
        assertEquals(setOf("terms-and-conditions.html", "privacy-policy.html"), pages.map { it.data!!.lastPathSegment }.toSet())
    }
}
