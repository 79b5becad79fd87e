/*
 * Sets the inherited one-field form up for an email, prefilled from the intent. On submit it hands
 * the trimmed email, together with the password and club id from the intent, to LinkEmailUseCase.
 * The observer from AccountFormActivity then ends the screen with RESULT_OK and that email, which
 * LoginActivity takes as its cue to open the dashboard.
 */
package com.tortevo.mobile.login.link_email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import com.tortevo.mobile.R
import com.tortevo.mobile.login.AccountFormActivity
import com.tortevo.mobile.login.link_email.usecase.LinkEmailUseCase
import dagger.android.AndroidInjection
import javax.inject.Inject

/** Links an email to the account that signed in without one, with the sign-in's password and club; the user is then signed in. */
class LinkEmailActivity : AccountFormActivity() {

    @Inject
    lateinit var useCase: LinkEmailUseCase

    override val analyticsScreenName: String?
        get() = "Link Email"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that useCase is set before the form can be
        // submitted.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Sets the email keyboard type.
        field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        field.setHint(R.string.login_type_email)
        field.setText(intent.getStringExtra(EXTRA_EMAIL))
        setUp(R.string.link_email, R.string.link_email_message, R.string.save) {
            val email = field.text.toString().trim()
            // The trimmed email goes both to the backend and into the result, so the sign-in
            // screen gets back exactly what was linked.
            useCase.linkEmail(email, intent.getStringExtra(EXTRA_PASSWORD), intent.getStringExtra(EXTRA_CLUB_ID), resultObserver(email))
        }
    }

    companion object {
        /**
         * The keys are private, so createIntent is the only way to fill these extras.
         */
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"
        private const val EXTRA_PASSWORD = "EXTRA_PASSWORD"
        private const val EXTRA_CLUB_ID = "EXTRA_CLUB_ID"

        /**
         * JvmStatic lets Java callers use LinkEmailActivity.createIntent without going through
         * Companion.
         */
        @JvmStatic
        fun createIntent(context: Context, email: String?, password: String?, npClubId: String?): Intent =
            Intent(context, LinkEmailActivity::class.java)
                .putExtra(EXTRA_EMAIL, email).putExtra(EXTRA_PASSWORD, password).putExtra(EXTRA_CLUB_ID, npClubId)
    }
}
