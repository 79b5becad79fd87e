/*
 * Shows the guest pass screen: the code, a state text shared with the dashboard tile through
 * guestPassState, and an activate button that is forwarded to the listener.
 */
package com.tortevo.mobile.guest_pass.main.view

import android.view.View
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.guest_pass.main.presenter.GuestPassActionsListener
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import com.tortevo.mobile.guest_pass.widget.view.guestPassState
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class GuestPassView : BaseView<GuestPassActionsListener>(R.layout.activity_guest_pass) {

    private lateinit var code: TextView
    private lateinit var status: TextView
    private lateinit var activate: View

    /**
     * The lateinit fields are assigned here, so showGuestPass must not run before this.
     */
    override fun initViewComponents(rootView: View) {
        code = rootView.findViewById(R.id.guest_pass_code)
        status = rootView.findViewById(R.id.guest_pass_status)
        activate = rootView.findViewById(R.id.activate_button)
        activate.setOnClickListener { actionsListener?.onActivateClicked() }
    }

    fun showGuestPass(config: GuestPassConfig?) {
        code.text = config?.code.orEmpty()
        status.setText(guestPassState(config))
        // The button is visible only for an existing pass that is not yet activated; a null config
        // hides it and clears the code.
        activate.visibility = if (config != null && !config.isActivated) View.VISIBLE else View.GONE
    }
}
