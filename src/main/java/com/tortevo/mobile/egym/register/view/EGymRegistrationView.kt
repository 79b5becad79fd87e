/*
 * The registration screen binds the e-mail field, progress indicator and three buttons from its
 * layout. It forwards every tap and every e-mail edit to the actions listener; when no listener is
 * set, nothing happens. The presenter side reads and writes the e-mail through the email property,
 * and drives the field error, the success toast and the progress display through the other
 * methods. initViewComponents must run before any of these, because it is the only place the
 * lateinit fields are set.
 */
package com.tortevo.mobile.egym.register.view

import android.view.View
import android.widget.EditText
import android.widget.Toast
import android.text.Editable
import android.text.TextWatcher
import com.tortevo.mobile.egym.R
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.egym.register.presenter.IEGymRegistrationActionsListener
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class EGymRegistrationView : BaseView<IEGymRegistrationActionsListener>(R.layout.fragment_egym_registration), IEGymRegistrationView, Progressing {

    private lateinit var emailField: EditText
    private lateinit var progress: View

    override var email: String
        get() = emailField.text.toString().trim()
        set(value) = emailField.setText(value)

    override fun initViewComponents(rootView: View) {
        emailField = rootView.findViewById(R.id.egym_email)
        progress = rootView.findViewById(R.id.egym_progress)
        emailField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Passes the untrimmed text, unlike the email getter.
            override fun afterTextChanged(s: Editable?) {
                actionsListener?.emailChanged(s.toString())
            }
        })
        rootView.findViewById<View>(R.id.egym_create_account).setOnClickListener { actionsListener?.createAccount() }
        rootView.findViewById<View>(R.id.egym_terms).setOnClickListener { actionsListener?.openTermsAndCondition() }
        rootView.findViewById<View>(R.id.egym_privacy).setOnClickListener { actionsListener?.openPrivacyPolicy() }
    }

    /**
     * The error text stays on the field until resetEmailError clears it.
     */
    override fun showEmptyEmailError() {
        emailField.error = viewContext.getString(R.string.egym_email_empty)
    }

    override fun resetEmailError() {
        emailField.error = null
    }

    override fun showAccountCreatedMessage() {
        Toast.makeText(viewContext, R.string.egym_account_created, Toast.LENGTH_LONG).show()
    }

    override fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
    }
}
