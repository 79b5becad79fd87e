/*
 * Each button hands its work to an injected use case. The screen learns the outcomes from
 * TasksExecutor, whose listener it is from onCreate to onDestroy. onTaskFinished matches the
 * finished task's class to a message and records whether membership was verified, which the
 * classic registration uses. It ends the screen on a successful registration. Form values are read
 * fresh and trimmed on every use.
 */
package com.tortevo.mobile.register.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.tortevo.mobile.R
import com.tortevo.mobile.chekin.ui.ScanBarcodeActivity
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.User
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.core.task.TasksExecutor
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.forgot_pass.task.ResetPasswordTask
import com.tortevo.mobile.login.usecases.ActivityBasedLoginUseCases
import com.tortevo.mobile.register.task.RegisterProfileTask
import com.tortevo.mobile.register.task.StandardRegisterTask
import com.tortevo.mobile.register.task.ValidateXidOrEmailTask
import com.tortevo.mobile.register.task.VerifyClubMemberTask
import com.tortevo.mobile.register.usecases.IClubMemberUseCase
import com.tortevo.mobile.register.usecases.IRegistrationUseCase
import com.tortevo.mobile.register.usecases.IStandardizedRegistrationUseCase
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Sign-up. The classic flow verifies the membership (typed, or scanned from the card), then
 * registers the profile; a brand with a standardized flow registers the club member with its
 * identity provider's rules instead. Done, the screen ends with the email for the sign-in screen;
 * a failure can be mailed to support.
 */
class RegistrationActivity : BaseActivity(), TasksExecutor.Listener {

    /**
     * Reports each finished task to this screen, which acts only on sign-up and password-reset
     * tasks.
     */
    @Inject
    lateinit var tasksExecutor: TasksExecutor

    @Inject
    lateinit var clubMemberUseCase: IClubMemberUseCase

    @Inject
    lateinit var registrationUseCase: IRegistrationUseCase

    /** Set when the brand has a standardized sign-up flow. */
    @JvmField
    @Inject
    var standardizedUseCase: IStandardizedRegistrationUseCase? = null

    override val analyticsScreenName: String?
        get() = "Sign Up"

    /**
     * True only when the latest VerifyClubMemberTask finished without error. The classic
     * registration sends it as the clubMember flag.
     */
    private var clubMember = false
    /**
     * The error of the latest failed registration, read when the user contacts support.
     */
    private var lastError: Throwable? = null

    private fun text(id: Int) = findViewById<EditText>(id).text.toString().trim()

    /**
     * A getter that reads the five fields on each access, in the order linkedMapOf keeps. An empty
     * membership field gives an empty xid here, not null.
     */
    private val userParams
        get() = linkedMapOf(
            "firstName" to text(R.id.first_name), "lastName" to text(R.id.last_name), "email" to text(R.id.email),
            "password" to text(R.id.password), "xid" to text(R.id.xid)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setTitle(R.string.sign_up)
        // Paired with removeListener in onDestroy, so a destroyed screen gets no more task
        // results.
        tasksExecutor.addListener(this)
        // Only in the standardized flow: the barcode button may be hidden, and the identity
        // provider's password rules are shown.
        standardizedUseCase?.let {
            if (it.shouldHideBarcodeInput()) findViewById<View>(R.id.scan_barcode_button).visibility = View.GONE
            findViewById<TextView>(R.id.password_rules).apply {
                visibility = View.VISIBLE
                text = it.identityProviderValidationMessage()
            }
        }
        click(R.id.scan_barcode_button) { clubMemberUseCase.scanBarcode() }
        click(R.id.verify_member_button) {
            // An empty membership number is sent as null, so verification goes by name and email
            // alone.
            clubMemberUseCase.verifyClubMember(text(R.id.xid).ifEmpty { null }, text(R.id.first_name), text(R.id.last_name), text(R.id.email))
        }
        click(R.id.sign_up_button) { signUp() }
        click(R.id.reset_password_button) { registrationUseCase.resetPass(text(R.id.email)) }
        click(R.id.terms_button) {
            // Falls back to the default URL when there is no standardized use case or it gives no
            // terms URL; the privacy button works the same way.
            AppUtils.openInBrowser(this, standardizedUseCase?.termsOfUse?.termsUrl ?: registrationUseCase.defaultTermsOfUseUrl)
        }
        click(R.id.privacy_button) {
            AppUtils.openInBrowser(this, standardizedUseCase?.termsOfUse?.privacyPolicyUrl ?: registrationUseCase.defaultPrivacyPolicyUrl)
        }
        click(R.id.contact_support_button) {
            // The report leaves out the password. The flag is 0 for the standardized flow and 1
            // for the classic one. The backend message is null unless the last error was a
            // TortevoException.
            val error = lastError as? TortevoException
            registrationUseCase.reportSignUpError(userParams - "password", if (standardizedUseCase != null) 0 else 1,
                lastError?.message, error?.tortevoError?.message)
        }
    }

    private fun click(id: Int, action: () -> Unit) = findViewById<View>(id).setOnClickListener { action() }

    private fun signUp() {
        // A local copy lets the nullable property be smart-cast for the call below.
        val standardized = standardizedUseCase
        if (standardized != null) {
            standardized.registerClubMember(userParams, standardized.isLifeFitnessIdentity,
                AnalyticsEvent("Sign Up", "Standardized Sign Up Success"), AnalyticsEvent("Sign Up", "Standardized Sign Up Failed"))
        } else {
            // Passes clubMember as the latest verification left it, for example false when
            // verification failed or never ran.
            registrationUseCase.registerUser(User(userParams), clubMember)
        }
    }

    override fun onDestroy() {
        tasksExecutor.removeListener(this)
        super.onDestroy()
    }

    override fun onTaskFinished(task: Task<*>, error: Throwable?) {
        // Example: a RegisterProfileTask with no error maps to 0 and ends the screen, and with an
        // error it maps to sign_up_failed. Tasks of any other class return before anything
        // changes.
        val message = when (task) {
            is VerifyClubMemberTask -> if (error == null) R.string.membership_verified else R.string.membership_not_verified
            is ValidateXidOrEmailTask -> if (error == null) R.string.membership_number_valid else R.string.membership_number_invalid
            is ResetPasswordTask -> if (error == null) R.string.reset_password_sent else R.string.reset_password_failed
            is RegisterProfileTask, is StandardRegisterTask -> if (error == null) 0 else R.string.sign_up_failed
            else -> return
        }
        // Every verification overwrites the flag, so a later failed attempt clears an earlier
        // success.
        if (task is VerifyClubMemberTask) clubMember = error == null
        // 0 marks a successful registration. Resource ids are never 0, so it cannot clash with a
        // message.
        if (message == 0) {
            setResult(Activity.RESULT_OK, Intent().putExtra(ActivityBasedLoginUseCases.EXTRA_KEY_EMAIL, text(R.id.email)))
            finish()
            return
        }
        findViewById<TextView>(R.id.sign_up_message).setText(message)
        // Only registration failures are kept for support, and the support button appears only
        // when the use case enables it.
        if (task is RegisterProfileTask || task is StandardRegisterTask) {
            lastError = error
            if (registrationUseCase.isSignInEmailFailureEnabled) findViewById<View>(R.id.contact_support_button).visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val barcode = data?.getStringExtra(ScanBarcodeActivity.EXTRA_BARCODE)
        // All three must hold: the scan request code, RESULT_OK and a non-empty barcode. A
        // cancelled scan changes nothing.
        if (requestCode == REQUEST_CODE_SCAN_BARCODE && resultCode == Activity.RESULT_OK && !barcode.isNullOrEmpty()) {
            findViewById<EditText>(R.id.xid).setText(barcode)
            // The scanned number also fills the field, so a later verify or sign-up sends it too.
            registrationUseCase.verifyXid(barcode)
        }
    }

    companion object {
        /** The request code ClubMemberUseCase.scanBarcode starts the scanner with. */
        const val REQUEST_CODE_SCAN_BARCODE = 1488

        fun createIntent(context: Context): Intent = Intent(context, RegistrationActivity::class.java)
    }
}
