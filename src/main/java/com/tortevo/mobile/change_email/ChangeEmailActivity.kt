/*
 * Turns AccountFormActivity's shared form into an email form. It sets the field type and hint,
 * then setUp wires the title, message and save button. On save, the trimmed address goes through
 * send to LoginClient.changeEmail.
 */
package com.tortevo.mobile.change_email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import com.tortevo.mobile.R
import com.tortevo.mobile.login.AccountFormActivity
import com.tortevo.mobile.login.client.LoginClient

/** Replaces the account's email, which the sign-in found not valid. */
class ChangeEmailActivity : AccountFormActivity() {

    override val analyticsScreenName: String?
        get() = "Change Email"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The class and variation flags combine into the email keyboard layout.
        field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        field.setHint(R.string.login_type_email)
        setUp(R.string.change_email, R.string.change_email_message, R.string.save) {
            // The address is trimmed so that leading or trailing spaces from typing or pasting are
            // not sent.
            val email = field.text.toString().trim()
            // The email is given to send and also used in the request. ChangePasswordActivity
            // passes null to send instead.
            send(email) { LoginClient(this).changeEmail(email) }
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ChangeEmailActivity::class.java)
    }
}
