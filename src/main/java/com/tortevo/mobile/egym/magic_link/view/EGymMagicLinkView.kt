/*
 * View for the magic-link step. It finds its widgets once in initViewComponents, forwards four
 * button clicks to the actions listener, and shows the target e-mail, a result line and a progress
 * indicator. initViewComponents must run before any show method, because the lateinit fields throw
 * until they are assigned.
 */
package com.tortevo.mobile.egym.magic_link.view

import android.view.View
import android.widget.TextView
import com.tortevo.mobile.egym.R
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.egym.magic_link.presenter.IEGymMagicLinkActionsListener
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class EGymMagicLinkView : BaseView<IEGymMagicLinkActionsListener>(R.layout.fragment_egym_magic_link), IEGymMagicLinkView, Progressing {

    private lateinit var message: TextView
    private lateinit var result: TextView
    private lateinit var progress: View

    override fun initViewComponents(rootView: View) {
        message = rootView.findViewById(R.id.egym_magic_link_message)
        result = rootView.findViewById(R.id.egym_magic_link_result)
        progress = rootView.findViewById(R.id.egym_progress)
        // The ?. operator drops clicks while no actions listener is set.
        rootView.findViewById<View>(R.id.egym_send_email).setOnClickListener { actionsListener?.onSendEmail() }
        rootView.findViewById<View>(R.id.egym_link_another_account).setOnClickListener { actionsListener?.onLinkAnotherAccount() }
        rootView.findViewById<View>(R.id.egym_terms).setOnClickListener { actionsListener?.openTermsAndCondition() }
        rootView.findViewById<View>(R.id.egym_privacy).setOnClickListener { actionsListener?.openPrivacyPolicy() }
    }

    override fun showEmail(email: String) {
        // The e-mail fills the placeholder in the message string resource.
        message.text = viewContext.getString(R.string.egym_magic_link_message, email)
    }

    override fun showSuccessEmailSentMessage() = showResult(R.string.egym_magic_link_sent)

    override fun showNoEGymAccountMatchedError() = showResult(R.string.egym_no_account_matched)

    /**
     * Both results share one TextView, so a later result replaces the earlier text; once shown,
     * the view stays visible.
     */
    private fun showResult(text: Int) {
        result.setText(text)
        result.visibility = View.VISIBLE
    }

    override fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
    }
}
