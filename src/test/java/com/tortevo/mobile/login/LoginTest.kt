/*
 * Drives the sign-in screen and the screens it hands work to, using Robolectric activities and a
 * backend seeded with one password account and a public profile. Each test gets a LoginActivity
 * through openSignIn, which follows the launcher's hand-over. It types into the screen through
 * signIn, then checks the screen that was started, the stored credentials and the requests the
 * backend received. Refusals that name a cause open a step screen for a result; refusedFor returns
 * that step screen, and submit fills the one form field those step screens share.
 */
package com.tortevo.mobile.login

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.change_email.ChangeEmailActivity
import com.tortevo.mobile.change_password.ChangePasswordActivity
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.dashboard3.screen.Dashboard3Activity
import com.tortevo.mobile.dynamic_features.client.BrandDescription
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.email_consent.EmailConsentActivity
import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity
import com.tortevo.mobile.login.link_email.LinkEmailActivity
import com.tortevo.mobile.login.usecases.ActivityBasedLoginUseCases
import com.tortevo.mobile.register.ui.HomeClubFinderActivity
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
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
class LoginTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    /**
     * A fresh backend is started and seeded for every test instance and stopped again in
     * stopBackend.
     */
    private val backend = startBackend(app).apply {
        put("accounts/ann@club.example", """{"password": "secret", "credentials": {"uuid": "member-7"}}""")
        put("exerciser/profile", """{"nickname": "Ann", "privacy": "Public"}""")
    }

    @After
    fun stopBackend() = backend.stop()

    /** The launcher without a stored user hands over to the sign-in screen, which is returned. */
    private fun openSignIn(): LoginActivity {
        // The launch intent of the package starts the dashboard; with no stored user it must
        // finish at once.
        val launcher = Robolectric.buildActivity(Dashboard3Activity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        assertTrue(launcher.isFinishing)
        shadowOf(launcher).nextStartedActivityForResult // the hand-over is recorded there too
        // The sign-in screen is built from the exact intent the launcher started, so any extras
        // the launcher put in reach it.
        return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
    }

    /**
     * Fills both fields and clicks sign-in; the outcome arrives asynchronously, so callers wait on
     * the main looper for it.
     */
    private fun LoginActivity.signIn(login: String, password: String) {
        findViewById<EditText>(R.id.login_email).setText(login)
        findViewById<EditText>(R.id.login_password).setText(password)
        findViewById<View>(R.id.sign_in_button).performClick()
    }

    @Test
    fun signingInARightPasswordStoresTheUserRunsThePostLoginStepsAndOpensTheDashboard() {
        val screen = openSignIn()
        // A wrong password must show the error text and store no credentials, so the right
        // password later is what stores them.
        screen.signIn("ann@club.example", "wrong")
        val error = screen.findViewById<TextView>(R.id.sign_in_error)
        awaitMain { error.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.sign_in_wrong_credentials), error.text.toString())
        assertNull(app.getLastUsedCredentials())

        screen.signIn("ann@club.example", "secret")
        awaitMain { screen.isFinishing }
        // Reads the activity the sign-in screen started as it finished, which must be the
        // dashboard.
        assertEquals(Dashboard3Activity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("member-7", app.getLastUsedCredentials()!!.uuid)
        awaitMain { app.component.userProfileRepository.get().profile != null }
        assertEquals("Ann", app.component.userProfileRepository.get().profile!!.nickname)
        // The seeded profile's privacy value is Public, which the ranking use case must report as
        // a public profile.
        assertTrue(app.component.gymRankingUseCase.get().isPublicProfile())
        // Locale and stats requests are the post-login steps; they may go out after the screen
        // closes, hence the wait.
        awaitMain { backend.received.any { it.startsWith("PUT /exerciser/locale") } && backend.received.any { it.startsWith("POST /exerciser/stats") } }
    }

    @Test
    fun offlineNothingIsSentAndTheUserIsTold() {
        val screen = openSignIn()
        // A null active network makes the connectivity manager report no connection before the
        // click.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        screen.signIn("ann@club.example", "secret")
        // The toast is checked without waiting, so the offline check happens on the click itself.
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        assertTrue(backend.received.none { it.startsWith("POST /exerciser/login") })
    }

    @Test
    fun aRefusalThatAsksForAStepOpensThatStepsScreenForItsResult() {
        // Maps each refusal cause to the step screen it must open; mapOf keeps insertion order,
        // which the request-code check below relies on.
        val steps = mapOf(
            LoginActivity.CAUSE_HOME_CLUB_MISSING to HomeClubFinderActivity::class.java,
            LoginActivity.CAUSE_PASSWORD_EXPIRED to ChangePasswordActivity::class.java,
            LoginActivity.CAUSE_EMAIL_MISSING to LinkEmailActivity::class.java,
            LoginActivity.CAUSE_EMAIL_INVALID to ChangeEmailActivity::class.java,
            LoginActivity.CAUSE_EMAIL_CONSENT_MISSING to EmailConsentActivity::class.java
        )
        val screen = openSignIn()
        // Each round replaces the same account's refusal, so one sign-in screen is reused for
        // every cause.
        steps.entries.forEachIndexed { i, (cause, step) ->
            backend.put("accounts/bob", """{"password": "pw", "refusal": {"cause": "$cause", "errors": {"resetPasswordToken": "t"}}}""")
            screen.signIn("bob", "pw")
            // Peeks without removing, then the next line removes the start, so the next round sees
            // only its own screen.
            awaitMain { shadowOf(screen).peekNextStartedActivityForResult() != null }
            val started = shadowOf(screen).nextStartedActivityForResult
            assertEquals(step.name, started.intent.component!!.className)
            // Request codes run upward from REQUEST_CODE_HOME_CLUB in map order; the email-missing
            // cause is third, so it expects REQUEST_CODE_HOME_CLUB + 2.
            assertEquals(i + ActivityBasedLoginUseCases.REQUEST_CODE_HOME_CLUB, started.requestCode)
        }
    }

    @Test
    fun theForgotPasswordScreenSendsTheResetForAnAccountElseMailsSupportWithTheServersMessage() {
        // Stores a support address in the brand description, which the mail intent below is sent
        // to.
        ConfigDAO(app).save(BrandDescription(loginFailureSupportEmail = "help@club.example"))
        val signIn = openSignIn()
        signIn.findViewById<EditText>(R.id.login_email).setText("nobody@club.example")
        signIn.findViewById<View>(R.id.forgot_password_button).performClick()
        val request = shadowOf(signIn).nextStartedActivityForResult
        // The forgot-password screen is started for a result with request code 3.
        assertEquals(3, request.requestCode)
        val screen = Robolectric.buildActivity(ForgotPasscodeActivity::class.java, request.intent).setup().get()
        // Nothing is typed on this screen, so the first submit resets whatever login came through
        // the intent, and the backend has no account for it.
        screen.findViewById<View>(R.id.form_button).performClick()
        // The second button shows only once the reset has failed.
        awaitMain { screen.findViewById<View>(R.id.form_second_button).isShown }
        assertEquals(app.getString(R.string.reset_password_failed), screen.findViewById<TextView>(R.id.form_message).text.toString())
        screen.findViewById<View>(R.id.form_second_button).performClick()
        val mail = shadowOf(screen).nextStartedActivity
        // The mail text must quote the backend's refusal message for the unknown login.
        assertTrue(mail.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("Server message: no account for nobody@club.example"))

        screen.findViewById<EditText>(R.id.form_field).setText("ann@club.example")
        screen.findViewById<View>(R.id.form_button).performClick()
        awaitMain { screen.isFinishing }
        // The exact request line, body included, proves the reset was sent for the account with
        // type 1.
        assertTrue(backend.received.contains("""POST /exerciser/password-reset {"login":"ann@club.example","type":1}"""))
        // After a successful reset the screen finishes with RESULT_OK for the sign-in screen's
        // request.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    /** Signs in [login] with [password], which the backend refuses for a step; the step's screen is returned. */
    private inline fun <reified T : Activity> refusedFor(login: String, password: String): T {
        // Each call opens a new sign-in screen, so it is not affected by screens that earlier
        // steps finished.
        val signIn = openSignIn()
        signIn.signIn(login, password)
        awaitMain { shadowOf(signIn).peekNextStartedActivityForResult() != null }
        // T must be reified so its class can be read inside this inline function.
        return Robolectric.buildActivity(T::class.java, shadowOf(signIn).nextStartedActivityForResult.intent).setup().get()
    }

    /**
     * Every step screen here has one form_field and one form_button, which this fills and clicks.
     */
    private fun Activity.submit(text: String) {
        findViewById<EditText>(R.id.form_field).setText(text)
        findViewById<View>(R.id.form_button).performClick()
    }

    @Test
    fun anExpiredPasswordIsReplacedByANonEmptyOneWhichThenSignsIn() {
        // The account refuses for an expired password and passes a reset token, and it also has
        // credentials for the later sign-in.
        backend.put("accounts/bob", """{"password": "old", "credentials": {"uuid": "member-9"},
            "refusal": {"cause": "authentication.passwordExpired", "errors": {"resetPasswordToken": "t-1"}}}""")
        val screen = refusedFor<ChangePasswordActivity>("bob", "old")
        // An empty password must be rejected with the step-failed message before a non-empty one
        // is tried.
        screen.submit("")
        val message = screen.findViewById<TextView>(R.id.form_message)
        awaitMain { message.text.toString() == app.getString(R.string.account_step_failed) }
        screen.submit("new")
        awaitMain { screen.isFinishing }
        // The first sign-in screen was replaced by the step, so a new one is opened for the new
        // password.
        val signIn = openSignIn()
        signIn.signIn("bob", "new")
        awaitMain { signIn.isFinishing }
        assertEquals("member-9", app.getLastUsedCredentials()!!.uuid)
    }

    @Test
    fun anEmailIsLinkedToTheAccountWaitingForOneUnlessAnotherAccountHasIt() {
        // The account has no email, so sign-in refuses with the email-missing cause and opens the
        // link screen.
        backend.put("accounts/C-1", """{"password": "pw", "credentials": {"uuid": "member-9"}, "refusal": {"cause": "authentication.emailMissing"}}""")
        val screen = refusedFor<LinkEmailActivity>("C-1", "pw")
        // This address already belongs to the seeded account, so linking fails and no credentials
        // are stored.
        screen.submit("ann@club.example")
        val message = screen.findViewById<TextView>(R.id.form_message)
        awaitMain { message.text.toString() == app.getString(R.string.account_step_failed) }
        assertNull(app.getLastUsedCredentials())
        screen.submit("carl@club.example")
        awaitMain { screen.isFinishing }
        assertEquals("member-9", app.getLastUsedCredentials()!!.uuid)
        // After linking, the backend keeps an account under the new address that carries this
        // account's uuid.
        assertTrue(backend.get("accounts/carl@club.example")!!.contains("member-9"))
    }

    @Test
    fun aChangedEmailOrAnAnsweredConsentLetsTheRefusedAccountSignInAfterwards() {
        backend.put("accounts/E-1", """{"password": "pw", "credentials": {"uuid": "member-10"}, "refusal": {"cause": "authentication.emailInvalid"}}""")
        // The email-invalid cause opens the change-email screen; it must reject an address another
        // account holds.
        val change = refusedFor<ChangeEmailActivity>("E-1", "pw")
        change.submit("ann@club.example")
        awaitMain { change.findViewById<TextView>(R.id.form_message).text.toString() == app.getString(R.string.account_step_failed) }
        change.submit("erik@club.example")
        // The second account is seeded while the change-email screen is still closing; its cause
        // is missing consent.
        backend.put("accounts/F-1", """{"password": "pw", "credentials": {"uuid": "member-11"}, "refusal": {"cause": "authentication.emailConsentMissing"}}""")
        awaitMain { change.isFinishing }
        val consent = refusedFor<EmailConsentActivity>("F-1", "pw")
        // The second button answers the consent question.
        consent.findViewById<View>(R.id.form_second_button).performClick()
        awaitMain { consent.isFinishing }
        for ((login, uuid) in listOf("erik@club.example" to "member-10", "F-1" to "member-11")) {
            // Cleared before each sign-in, so the uuid read afterwards can only come from that
            // sign-in.
            app.setLastUsedCredentials(null)
            val signIn = openSignIn()
            signIn.signIn(login, "pw")
            awaitMain { signIn.isFinishing }
            assertEquals(uuid, app.getLastUsedCredentials()!!.uuid)
        }
    }
}
