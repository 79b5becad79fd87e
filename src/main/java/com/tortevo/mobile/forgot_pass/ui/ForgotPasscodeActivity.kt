/*
 * A screen that asks for a password reset for a typed login, with a help email as a fallback. The
 * buttons pass the trimmed login to IForgotPassUseCase, and the outcome of any ResetPasswordTask
 * comes back through TasksExecutor, which the screen listens to from onCreate to onDestroy. Each
 * outcome updates the message, keeps the failure in lastError for the help button and, if a result
 * was requested, finishes with the login.
 */
package com.tortevo.mobile.forgot_pass.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.tortevo.mobile.R
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.core.task.TasksExecutor
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.forgot_pass.task.ResetPasswordTask
import com.tortevo.mobile.forgot_pass.usecase.IForgotPassUseCase
import com.tortevo.mobile.login.usecases.ActivityBasedLoginUseCases
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Password reset: the backend mails a reset link for the login typed here. On a failure the user
 * can mail support for help. Opened to return a result, the screen ends with the login once the
 * mail is sent.
 */
class ForgotPasscodeActivity : BaseActivity(), TasksExecutor.Listener {

    @Inject
    lateinit var useCase: IForgotPassUseCase

    @Inject
    lateinit var tasksExecutor: TasksExecutor

    override val analyticsScreenName: String?
        get() = "Forgot Password"

    private val field get() = findViewById<EditText>(R.id.form_field)
    /**
     * Null until a reset fails, and null again after a success; the help button does nothing while
     * it is null.
     */
    private var lastError: TortevoException? = null

    /** The kind of login (1 email, 2 membership id), which also gives the screen's texts. */
    val type get() = intent.getIntExtra(EXTRA_TYPE, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so useCase and tasksExecutor are set before any of the
        // setup below uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_form)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setTitle(R.string.forgot_password)
        findViewById<TextView>(R.id.form_message).setText(R.string.forgot_password_message)
        // A missing extra defaults to 1 and shows the email hint; any other type shows the
        // membership-id hint.
        field.hint = getString(if (type == 1) R.string.login_type_email else R.string.login_type_member_id)
        // Prefills the login passed to createIntent; a null extra leaves the field empty.
        field.setText(intent.getStringExtra(ActivityBasedLoginUseCases.EXTRA_KEY_EMAIL))
        findViewById<Button>(R.id.form_button).apply {
            setText(R.string.reset_password)
            // Trimmed so spaces around a pasted login are not sent.
            setOnClickListener { useCase.resetPass(field.text.toString().trim()) }
        }
        findViewById<Button>(R.id.form_second_button).apply {
            setText(R.string.need_help)
            setOnClickListener { lastError?.let { useCase.sendNeedHelpEmail(it, field.text.toString().trim()) } }
        }
        // Removed in onDestroy, so only tasks that finish while this screen exists reach
        // onTaskFinished.
        tasksExecutor.addListener(this)
    }

    override fun onDestroy() {
        tasksExecutor.removeListener(this)
        super.onDestroy()
    }

    override fun onTaskFinished(task: Task<*>, error: Throwable?) {
        // Other tasks that share the executor are ignored.
        if (task !is ResetPasswordTask) return
        // Any other error is wrapped with code 0 and its message, so the help email always gets a
        // TortevoException; a null error clears lastError.
        lastError = error as? TortevoException ?: error?.let { TortevoException(0, null, it.message) }
        findViewById<TextView>(R.id.form_message).setText(if (error == null) R.string.reset_password_sent else R.string.reset_password_failed)
        // The help button shows only after a failure, and only when the use case enables it; a
        // success hides it again.
        findViewById<View>(R.id.form_second_button).visibility =
            if (error != null && useCase.isSignInEmailFailureEnabled) View.VISIBLE else View.GONE
        // Without the return-result extra, the screen stays open and shows the sent message.
        if (error == null && intent.getBooleanExtra(EXTRA_RETURN_RESULT, false)) {
            // task.login is the login the reset was sent for, which can differ from the field if
            // it was edited since.
            setResult(Activity.RESULT_OK, Intent().putExtra(ActivityBasedLoginUseCases.EXTRA_KEY_EMAIL, task.login))
            finish()
        }
    }

    companion object {
        private const val EXTRA_TYPE = "EXTRA_TYPE"
        private const val EXTRA_RETURN_RESULT = "EXTRA_RETURN_RESULT"

        /**
         * With no extras, the type defaults to 1, no login is prefilled and no result is returned.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ForgotPasscodeActivity::class.java)

        /** [returnResult]: end the screen with the login as its result once the reset mail is sent. */
        @JvmStatic
        fun createIntent(context: Context, type: Int, login: String?, returnResult: Boolean): Intent = createIntent(context)
            .putExtra(EXTRA_TYPE, type)
            .putExtra(ActivityBasedLoginUseCases.EXTRA_KEY_EMAIL, login)
            .putExtra(EXTRA_RETURN_RESULT, returnResult)
    }
}
