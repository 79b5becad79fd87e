/*
 * Dashboard tile showing the guest pass state. It also defines the guestPassState mapping from a
 * pass to its state text, which the full guest pass screen uses too.
 */
package com.tortevo.mobile.guest_pass.widget.view

import android.view.View
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import com.tortevo.mobile.guest_pass.widget.presenter.GuestPassWidgetActionsListener
import com.tortevo.mobile.inject.scopes.ScreenScope

/** The dashboard's guest pass tile: the state of the user's pass; a click opens it. */
@ScreenScope
class GuestPassWidgetView : BaseView<GuestPassWidgetActionsListener>(R.layout.widget_guest_pass) {

    private lateinit var status: TextView

    override fun initViewComponents(rootView: View) {
        status = rootView.findViewById(R.id.guest_pass_status)
        val open = View.OnClickListener { actionsListener?.onGuestPassClicked() }
        // Both the whole tile and its title trigger the same listener.
        rootView.setOnClickListener(open)
        rootView.findViewById<View>(R.id.guest_pass_title).setOnClickListener(open)
    }

    fun showGuestPass(config: GuestPassConfig?) {
        status.setText(guestPassState(config))
    }
}

/**
 * No pass gives the set-up prompt; otherwise the activation flag chooses active or not activated.
 */
fun guestPassState(config: GuestPassConfig?) = when {
    config == null -> R.string.guest_pass_set_up
    config.isActivated -> R.string.guest_pass_active
    else -> R.string.guest_pass_not_activated
}
