/*
 * Shows the member's privacy settings. It loads the profile on create and on pull-to-refresh, and
 * redraws the stored profile when the member comes back to the screen. Each view model the
 * presenter passes to show is rendered, and the screen can open the nickname screen.
 */
package com.tortevo.mobile.privacy.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.databinding.ActivityPrivacySettingsBinding
import com.tortevo.mobile.privacy.nickname.NicknameActivity
import com.tortevo.mobile.privacy.settings.presenter.PrivacySettingsPresenter
import com.tortevo.mobile.privacy.settings.viewmodel.PrivacySettingsViewModel
import dagger.android.AndroidInjection

class PrivacySettingsActivity : BaseActivity() {

    lateinit var presenter: PrivacySettingsPresenter
    private lateinit var binding: ActivityPrivacySettingsBinding

    override val analyticsScreenName: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_settings)
        binding.listener = presenter
        binding.swiperefresh.setOnRefreshListener { presenter.loadProfile() }
        // The first load starts here; a swipe runs the same load.
        presenter.loadProfile()
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs when the member returns from another screen, such as the nickname screen,
        // so the stored profile is drawn again to pick up any change made there.
        presenter.showStoredProfile()
    }

    fun show(viewModel: PrivacySettingsViewModel) {
        binding.viewModel = viewModel
        // Applies the new bindings at once instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    fun setRefreshing(refreshing: Boolean) {
        binding.swiperefresh.isRefreshing = refreshing
    }

    fun showError() = Toast.makeText(this, R.string.privacy_update_failed, Toast.LENGTH_SHORT).show()

    fun openNickname() = startActivity(NicknameActivity.createIntent(this))

    companion object {
        fun createIntent(context: Context) = Intent(context, PrivacySettingsActivity::class.java)
    }
}
