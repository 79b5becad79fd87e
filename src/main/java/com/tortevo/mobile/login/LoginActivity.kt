package com.tortevo.mobile.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.tortevo.mobile.R
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.core.task.TasksExecutor
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.dashboard3.screen.Dashboard3Activity
import com.tortevo.mobile.login.task.LoginTask
import com.tortevo.mobile.login.usecases.ActivityBasedLoginUseCases
import com.tortevo.mobile.login.usecases.ILoginUseCases
import com.tortevo.mobile.login_failures.SupportEmail
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The sign-in screen, which the launcher opens when no user is stored. A successful sign-in runs
 * the post-login steps and opens the dashboard; a refusal whose cause asks for a step first (a new
 * password, a home club, an email, email consent) opens that step's screen.
 */
class LoginActivity : BaseActivity(), TasksExecutor.Listener {

    @Inject
    lateinit var loginUseCases: ILoginUseCases

    @Inject
    lateinit var tasksExecutor: TasksExecutor

    override val analyticsScreenName: String?
        get() = "Sign In"

    private val login get() = findViewById<EditText>(R.id.login_email).text.toString().trim()
    private val password get() = findViewById<EditText>(R.id.login_password).text.toString()
    private var lastError: TortevoException? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setTitle(R.string.sign_in)
        tasksExecutor.addListener(this)
        findViewById<View>(R.id.sign_in_button).setOnClickListener { signIn() }
        findViewById<View>(R.id.forgot_password_button).setOnClickListener { loginUseCases.resetPassword(login) }
        findViewById<View>(R.id.contact_support_button).setOnClickListener { sendSupportEmail() }
    }

    override fun onDestroy() {
        tasksExecutor.removeListener(this)
        super.onDestroy()
    }

    private fun signIn() {
        showError(null)
        loginUseCases.login(login, password, null, null)
    }

    override fun onTaskFinished(task: Task<*>, error: Throwable?) {
        if (task !is LoginTask) return
        if (error == null) {
            loginUseCases.startUserDataUpdate()
            loginUseCases.sendLocaleInfo()
            loginUseCases.updateUserProfileAndDashboardStats()
            openDashboard()
            return
        }
        val refusal = error as? TortevoException
        val details = refusal?.tortevoError?.errors.orEmpty()
        when (refusal?.tortevoError?.cause) {
            CAUSE_PASSWORD_EXPIRED -> loginUseCases.changePassword(details["resetPasswordToken"], details["egymId"])
            CAUSE_HOME_CLUB_MISSING -> loginUseCases.findHomeClub(false)
            CAUSE_EMAIL_MISSING -> loginUseCases.linkEmail(details["email"], password, details["npClubId"])
            CAUSE_EMAIL_INVALID -> loginUseCases.changeEmail()
            CAUSE_EMAIL_CONSENT_MISSING -> loginUseCases.getEmailConsent()
            else -> showError(refusal)
        }
    }

    private fun showError(error: TortevoException?) {
        lastError = error
        findViewById<TextView>(R.id.sign_in_error).apply {
            visibility = if (error == null) View.GONE else View.VISIBLE
            setText(if (error?.httpCode == 401) R.string.sign_in_wrong_credentials else R.string.sign_in_failed)
        }
        val canMail = error != null && loginUseCases.isSignInEmailFailureEnabled && !loginUseCases.supportEmail.isNullOrEmpty()
        findViewById<View>(R.id.contact_support_button).visibility = if (canMail) View.VISIBLE else View.GONE
    }

    private fun sendSupportEmail() {
        val builder = SupportEmail.Builder(this)
            .setSubjectTag(getString(R.string.sign_in_failure_email_subject_tag))
            .setSubjectToBrandName()
            .setUserMessage(getString(R.string.sign_in_failure_email_body))
            .addUserData(getString(R.string.login_type_email), login)
            .setErrorDescription(getString(R.string.sign_in_failed))
        lastError?.tortevoError?.message?.let { builder.setBeErrorMessage(it) }
        startActivity(builder.build().send())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        data?.getStringExtra(ActivityBasedLoginUseCases.EXTRA_KEY_EMAIL)?.let { findViewById<EditText>(R.id.login_email).setText(it) }
        // Linking an email signs the user in; the other steps return here to sign in again.
        if (requestCode == ActivityBasedLoginUseCases.REQUEST_CODE_LINK_EMAIL) openDashboard()
    }

    private fun openDashboard() {
        startActivity(Dashboard3Activity.createIntent(this))
        finish()
    }

    companion object {
        const val CAUSE_PASSWORD_EXPIRED = "authentication.passwordExpired"
        const val CAUSE_HOME_CLUB_MISSING = "authentication.homeClubMissing"
        const val CAUSE_EMAIL_MISSING = "authentication.emailMissing"
        const val CAUSE_EMAIL_INVALID = "authentication.emailInvalid"
        const val CAUSE_EMAIL_CONSENT_MISSING = "authentication.emailConsentMissing"

        fun createIntent(context: Context) = Intent(context, LoginActivity::class.java)
    }
}
