/*
 * Puts the guest pass entry point on the dashboard and, as its own navigation handler, opens the
 * screen that fits the user. Guest users go to the guest pass setup screen with a fixed set of
 * arguments, and all other users go to the main guest pass screen.
 */
package com.tortevo.mobile.guest_pass.widget

import android.content.Intent

import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.guest_pass.main.GuestPassActivity
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassActivity
import com.tortevo.mobile.guest_pass.setup.model.SetupGuestPassActivityArguments
import com.tortevo.mobile.guest_pass.widget.navigation.IGuestPassWidgetNavigation
import com.tortevo.mobile.guest_pass.widget.presenter.GuestPassWidgetPresenter
import com.tortevo.mobile.guest_pass.widget.view.GuestPassWidgetView

import dagger.android.support.AndroidSupportInjection

class GuestPassWidget : DashboardWidget<GuestPassWidgetView, GuestPassWidgetPresenter>(), IGuestPassWidgetNavigation {

    /**
     * Dagger fills this fragment's injected members here.
     */
    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Returns the same fixed string on every call.
     */
    override val widgetUniqueTag: String
        get() = "GuestPassDashboardWidget"

    /**
     * The flag picks the target screen, and exactly one activity is started per call.
     */
    override fun goToGuestPass(isGuestUser: Boolean) {
        startActivity(
            if (isGuestUser) {
                val arguments = SetupGuestPassActivityArguments("", "", "", null, "Without DeepLink", false)
                SetupGuestPassActivity.createIntent(context, arguments)
            } else {
                GuestPassActivity.createIntent(requireContext())
            }
        )
    }

    companion object {

        fun newInstance(): GuestPassWidget {
            return GuestPassWidget()
        }
    }
}
