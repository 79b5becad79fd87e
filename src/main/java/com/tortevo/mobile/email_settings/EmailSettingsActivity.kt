/*
 * Email settings screen. After injection fills the presenter, it inflates the data-binding layout,
 * sets the presenter as the binding's listener and asks it to load the profile. The presenter then
 * calls show with each view model to render, or showError for a toast.
 */
package com.tortevo.mobile.email_settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.email_settings.databinding.ViewEmailSettingsBinding
import com.tortevo.mobile.email_settings.presenter.EmailSettingsPresenter
import com.tortevo.mobile.email_settings.viewmodel.EmailSettingsViewModel
import dagger.android.AndroidInjection

/** Shows the email settings view: which emails the member gets. */
class EmailSettingsActivity : BaseActivity() {

    lateinit var presenter: EmailSettingsPresenter
    private lateinit var binding: ViewEmailSettingsBinding

    override val analyticsScreenName: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any use of the lateinit presenter below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ViewEmailSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.listener = presenter
        presenter.loadProfile()
    }

    fun show(viewModel: EmailSettingsViewModel) {
        binding.viewModel = viewModel
        // Applies the new view model at once rather than on the next frame.
        binding.executePendingBindings()
    }

    fun showError() = Toast.makeText(this, com.tortevo.mobile.R.string.email_settings_failed, Toast.LENGTH_SHORT).show()

    companion object {
        fun createIntent(context: Context) = Intent(context, EmailSettingsActivity::class.java)
    }
}
