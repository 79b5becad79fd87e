/*
 * Screen showing the user's guest pass. GuestPassView and GuestPassPresenter are wired through the
 * MVP base class, and its members are injected with Dagger's Android injection.
 */
package com.tortevo.mobile.guest_pass.main

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.guest_pass.main.presenter.GuestPassPresenter
import com.tortevo.mobile.guest_pass.main.view.GuestPassView
import dagger.android.AndroidInjection

/** The user's guest pass. */
class GuestPassActivity : MVPActivityBase2<GuestPassView, GuestPassPresenter>() {

    override val analyticsScreenName: String?
        get() = "GuestPass"

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    companion object {
        /**
         * The intent carries no extras, because the presenter loads the pass itself.
         */
        fun createIntent(context: Context) = Intent(context, GuestPassActivity::class.java)
    }
}
