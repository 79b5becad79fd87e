/*
 * Shows one connectable app from the name, icon path and link URL that createIntent copies from a
 * ConnectableApp into extras. onCreate binds a view model built from them. It also binds this
 * activity as the ConnectAppActionsListener, so the layout's connect action calls onConnect.
 */
package com.tortevo.mobile.connected_apps.connect_app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.tortevo.mobile.R
import com.tortevo.mobile.connected_apps.connect_app.presenter.ConnectAppActionsListener
import com.tortevo.mobile.connected_apps.connect_app.viewmodel.ConnectAppFragmentViewModel
import com.tortevo.mobile.connected_apps.model.ConnectableApp
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.databinding.ConnectAppViewBinding

/** Asks the user to connect an app; connect opens the app's linking page. */
class ConnectAppActivity : BaseActivity(), ConnectAppActionsListener {

    override val analyticsScreenName: String?
        get() = "ConnectApp"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ConnectAppViewBinding>(this, R.layout.connect_app_view)
        // A missing name becomes an empty title through orEmpty. The icon stays null when absent,
        // which the view model allows, and the button title comes from resources.
        binding.viewModel = ConnectAppFragmentViewModel(intent.getStringExtra(EXTRA_NAME).orEmpty(), getString(R.string.connect), intent.getStringExtra(EXTRA_ICON))
        binding.listener = this
    }

    override fun onConnect() {
        // Without a link URL nothing opens, but finish runs either way, so the screen closes after
        // any connect tap. Leaving the linking page therefore returns to the screen that opened
        // this one.
        intent.getStringExtra(EXTRA_LINK_URL)?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        finish()
    }

    companion object {
        /**
         * These keys are shared by createIntent and onCreate, so renaming only one side leaves
         * that value empty.
         */
        private const val EXTRA_NAME = "name"
        private const val EXTRA_ICON = "icon"
        private const val EXTRA_LINK_URL = "linkUrl"

        @JvmStatic
        fun createIntent(context: Context, app: ConnectableApp): Intent = Intent(context, ConnectAppActivity::class.java)
            .putExtra(EXTRA_NAME, app.name).putExtra(EXTRA_ICON, app.iconPath).putExtra(EXTRA_LINK_URL, app.linkUrl)
    }
}
