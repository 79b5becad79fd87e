/*
 * Turns AccountFormActivity's shared form into a new-password form. On save, it sends the typed
 * password together with the reset token that createIntent stored as an extra. The token is read
 * from the intent only when the button is pressed.
 */
package com.tortevo.mobile.change_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import com.tortevo.mobile.R
import com.tortevo.mobile.login.AccountFormActivity
import com.tortevo.mobile.login.client.LoginClient

/** Sets a new password with the reset token the sign-in was refused with. */
class ChangePasswordActivity : AccountFormActivity() {

    override val analyticsScreenName: String?
        get() = "Change Password"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The password variation masks the characters as they are typed.
        field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        field.setHint(R.string.password)
        setUp(R.string.change_password, R.string.change_password_message, R.string.save) {
            // The password is not trimmed, unlike the email, so spaces are kept as part of it.
            val password = field.text.toString()
            // send gets null here rather than the entered value. getStringExtra yields null when
            // the intent has no token, for example when createIntent was given null.
            send(null) { LoginClient(this).changePassword(intent.getStringExtra(EXTRA_TOKEN), password) }
        }
    }

    companion object {
        /**
         * The key under which createIntent stores the token and the save action reads it back.
         */
        private const val EXTRA_TOKEN = "EXTRA_TOKEN"

        @JvmStatic
        fun createIntent(context: Context, resetPasswordToken: String?): Intent =
            Intent(context, ChangePasswordActivity::class.java).putExtra(EXTRA_TOKEN, resetPasswordToken)
    }
}
