/*
 * Tests the registration screen and its use case on Robolectric. open fills the four form fields,
 * then each test clicks buttons and checks the next started activity, the message text and the
 * request lines the backend received. One test covers the classic flow with barcode scan and
 * membership verification. One covers the standardized flow that a saved brand config switches on,
 * including the support mail. One covers the two password reset paths. The backend knows a
 * membership with barcode X42, which the classic flow verifies.
 */
package com.tortevo.mobile.register

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.chekin.ui.ScanBarcodeActivity
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.util.IdentityProvider
import com.tortevo.mobile.dynamic_features.client.BrandDescription
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.dynamic_features.model.BrandStandardizedFlow
import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity
import com.tortevo.mobile.login.client.LoginClient
import com.tortevo.mobile.register.ui.RegistrationActivity
import com.tortevo.mobile.startBackend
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
class RegistrationTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app).apply { put("memberships/A-1", """{"barcode": "X42"}""") }

    @After
    fun stopBackend() = backend.stop()

    /**
     * Builds and sets up the activity, then fills first name, last name, email and password, so
     * every test starts from a complete form.
     */
    private fun open() = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get().apply {
        mapOf(R.id.first_name to "Ann", R.id.last_name to "Lee", R.id.email to "ann@club.example", R.id.password to "pw123456")
            .forEach { (id, text) -> findViewById<EditText>(id).setText(text) }
    }

    private fun RegistrationActivity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun theClassicSignUpScansAndVerifiesTheMembershipThenRegistersTheClubMember() {
        val screen = open()
        screen.click(R.id.scan_barcode_button)
        // The scan is started for a result. The result is delivered back with RESULT_OK and
        // barcode X42.
        val scan = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ScanBarcodeActivity::class.java.name to 1488, scan.intent.component!!.className to scan.requestCode)
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(ScanBarcodeActivity.EXTRA_BARCODE, "X42"))
        // The returned barcode triggers a validation request with the barcode as xid and a null
        // email.
        awaitMain { backend.received.any { it.startsWith("POST /register/validation") } }
        assertTrue(backend.received.contains("""POST /register/validation {"xid":"X42","email":null}"""))

        // Verifying shows the membership-verified message. Sign-up then posts the profile with
        // terms accepted as a club member and finishes with the email in the result intent.
        screen.click(R.id.verify_member_button)
        val message = screen.findViewById<TextView>(R.id.sign_up_message)
        awaitMain { message.text.toString() == app.getString(R.string.membership_verified) }
        screen.click(R.id.sign_up_button)
        awaitMain { screen.isFinishing }
        val profile = backend.received.single { it.startsWith("POST /register/profile") }
        assertTrue(profile, profile.contains(""""xid":"X42","locale":"en","termsAccepted":true,"clubMember":true"""))
        assertEquals("ann@club.example", shadowOf(screen).resultIntent.getStringExtra("EXTRA_KEY_EMAIL"))
        // Signing in with the registered email and password must return a non-empty uuid, which
        // shows the account exists on the backend.
        assertTrue(LoginClient(app).signIn("ann@club.example", "pw123456", null, null).uuid.isNotEmpty())
    }

    @Test
    fun theStandardizedFlowFollowsTheBrandsConfigAndAFailureCanBeMailedToSupport() {
        // The brand config hides the barcode input, selects the federation password rules and
        // gives a support address for failed sign-ups.
        ConfigDAO(app).save(BrandDescription(loginFailureSupportEmail = "help@club.example",
            standardizedFlow = BrandStandardizedFlow(hideBarcodeInput = true, identityProvider = IdentityProvider.LIFE_FITNESS)))
        val screen = open()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.scan_barcode_button).visibility)
        assertEquals(app.getString(R.string.password_rules_federation), screen.findViewById<TextView>(R.id.password_rules).text.toString())
        // An empty email makes sign-up fail and shows the failure message with the contact support
        // button. With the email filled in again, sign-up posts to the standard endpoint flagged
        // as a federation user.
        screen.findViewById<EditText>(R.id.email).setText("")
        screen.click(R.id.sign_up_button)
        awaitMain { screen.findViewById<View>(R.id.contact_support_button).isShown }
        assertEquals(app.getString(R.string.sign_up_failed), screen.findViewById<TextView>(R.id.sign_up_message).text.toString())
        screen.findViewById<EditText>(R.id.email).setText("ann@club.example")
        screen.click(R.id.sign_up_button)
        awaitMain { screen.isFinishing }
        assertTrue(backend.received.last { it.startsWith("POST /register/standard") }.contains(""""lifeFitnessFederationUser":true"""))

        // The support mail goes to the brand's address. Its body ends with the passed fields, the
        // flow name, the error and the server message, each on its own line.
        screen.registrationUseCase.reportSignUpError(mapOf("email" to "ann@club.example"), 0, "refused", "no club")
        val mail = shadowOf(screen).nextStartedActivity
        assertEquals("help@club.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("email: ann@club.example\nSign-up flow: STANDARDIZED\nError: refused\nServer message: no club"))
    }

    @Test
    fun resettingThePasswordWithoutAnEmailOpensTheForgotPasswordScreenElseSendsTheReset() {
        val screen = open()
        // An empty email gives 2 and opens the forgot-password screen instead of sending a reset.
        assertEquals(2, screen.registrationUseCase.resetPass(""))
        assertEquals(ForgotPasscodeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        val message = screen.findViewById<TextView>(R.id.sign_up_message)
        // With the form's email but no matching account on the backend, the reset fails. Once the
        // account exists, the reset posts the login with type 1 and shows the sent message.
        screen.click(R.id.reset_password_button)
        awaitMain { message.text.isNotEmpty() }
        assertEquals(app.getString(R.string.reset_password_failed), message.text.toString())
        backend.put("accounts/ann@club.example", """{"password": "secret"}""")
        screen.click(R.id.reset_password_button)
        awaitMain { message.text.toString() == app.getString(R.string.reset_password_sent) }
        assertEquals("""POST /exerciser/password-reset {"login":"ann@club.example","type":1}""", backend.received.last())
    }
}
