/*
 * Shows the privacy policy update screen. After injection it binds the presenter for the close and
 * confirm actions and binds the use case's texts once, and it shows a toast when accepting fails.
 */
package com.tortevo.mobile.privacy.policy_update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.databinding.ActivityPrivacyPolicyUpdateBinding
import com.tortevo.mobile.privacy.policy_update.presenter.PrivacyPolicyUpdatePresenter
import dagger.android.AndroidInjection

/** Asks the member to accept the privacy policy's new version. */
class PrivacyPolicyUpdateActivity : BaseActivity() {

    lateinit var presenter: PrivacyPolicyUpdatePresenter

    override val analyticsScreenName: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that presenter is set when the binding reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityPrivacyPolicyUpdateBinding>(this, R.layout.activity_privacy_policy_update)
        binding.listener = presenter
        // Bound once; the view model is not refreshed while the screen is open.
        binding.viewModel = presenter.viewModel
        binding.executePendingBindings()
    }

    fun showError() = Toast.makeText(this, R.string.privacy_update_failed, Toast.LENGTH_SHORT).show()

    companion object {
        fun createIntent(context: Context) = Intent(context, PrivacyPolicyUpdateActivity::class.java)
    }
}
