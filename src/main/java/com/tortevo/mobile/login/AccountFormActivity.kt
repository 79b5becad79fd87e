package com.tortevo.mobile.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.login.usecases.ActivityBasedLoginUseCases

/**
 * A step the sign-in asks for, on the one-field form: the field's value goes to the backend, and
 * once it is accepted the screen ends with RESULT_OK (and the email, where the step gives one).
 */
abstract class AccountFormActivity : BaseActivity() {

    /**
     * The field is looked up on every access, so it is only usable after setContentView in
     * onCreate.
     */
    protected val field: EditText get() = findViewById(R.id.form_field)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_form)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    }

    /**
     * Subclasses call this after super.onCreate, since it looks up views of the layout set there.
     */
    protected fun setUp(@StringRes title: Int, @StringRes message: Int, @StringRes action: Int, submit: () -> Unit) {
        setTitle(title)
        findViewById<TextView>(R.id.form_message).setText(message)
        findViewById<Button>(R.id.form_button).apply {
            setText(action)
            setOnClickListener { submit() }
        }
    }

    /** Runs [call] off the main thread; done, the screen ends with [email] as its result. */
    protected fun send(email: String?, call: () -> Unit) {
        val component = TortevoApplication.getInstance().component
        val observer = resultObserver<Unit>(email)
        // observer.onData is reached only when call returns. If it throws, the screen stays open.
        component.coroutineScope.get().runWithCoroutine(observer) {
            runAsyncAwait(component.networkInfo) { call() }
            observer.onData(Unit)
        }
    }

    /** Ends the screen with RESULT_OK and [email] on data; tells the user on an error. */
    protected fun <T> resultObserver(email: String?) = object : UseCaseObserver<T> {
        override fun onData(data: T) {
            // The extra is put even when email is null, and the caller reads it with a null check.
            setResult(Activity.RESULT_OK, Intent().putExtra(ActivityBasedLoginUseCases.EXTRA_KEY_EMAIL, email))
            finish()
        }

        override fun onError(error: Throwable) {
            // On failure the screen stays open with the failure text in place of the step's
            // message, so the user can submit again.
            findViewById<TextView>(R.id.form_message).setText(R.string.account_step_failed)
        }
    }
}
