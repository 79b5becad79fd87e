/*
 * Consent screen built on the shared account form. The form's input field is hidden, its main
 * button sends acceptance, and a second button, made visible here, sends refusal. Both answers go
 * through send with a new LoginClient that sets e-mail consent to true or false.
 */
package com.tortevo.mobile.email_consent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.tortevo.mobile.R
import com.tortevo.mobile.login.AccountFormActivity
import com.tortevo.mobile.login.client.LoginClient

/** Asks whether the club may send the user emails, and tells the backend the answer. */
class EmailConsentActivity : AccountFormActivity() {

    override val analyticsScreenName: String?
        get() = "Email Consent"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        field.visibility = View.GONE
        setUp(R.string.email_consent, R.string.email_consent_message, R.string.email_consent_accept) {
            send(null) { LoginClient(this).setEmailConsent(true) }
        }
        findViewById<Button>(R.id.form_second_button).apply {
            visibility = View.VISIBLE
            setText(R.string.email_consent_decline)
            // The qualified this is needed because inside apply, this is the Button, not the
            // activity.
            setOnClickListener { send(null) { LoginClient(this@EmailConsentActivity).setEmailConsent(false) } }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, EmailConsentActivity::class.java)
    }
}
