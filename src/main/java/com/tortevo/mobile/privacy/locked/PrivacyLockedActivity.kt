/*
 * Shows the consent screen for a locked feature. After injection it binds the presenter as the
 * listener and the use case's view model, and it exposes the checkbox states that the presenter
 * reads. On success it opens the feature through FeatureIntentHelper, using the type and id from
 * the intent, and closes itself.
 */
package com.tortevo.mobile.privacy.locked

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.databinding.ActivityPrivacyLockedBinding
import com.tortevo.mobile.privacy.locked.presenter.PrivacyLockedPresenter
import dagger.android.AndroidInjection

/** A locked feature: the member's consent opens it. */
class PrivacyLockedActivity : BaseActivity() {

    /**
     * Set by AndroidInjection in onCreate; reading it earlier throws.
     */
    lateinit var presenter: PrivacyLockedPresenter
    private lateinit var binding: ActivityPrivacyLockedBinding

    override val analyticsScreenName: String?
        get() = null

    val lockedFeatureId: String get() = intent.getStringExtra(EXTRA_ID)!!
    val isGdprAccepted get() = binding.privacyAgreeCheckBox.isChecked
    /**
     * Counts as accepted only while the mirror checkbox is shown, so a box that is hidden but
     * checked sends false.
     */
    val isMirrorAccepted get() = binding.egymMirrorCheckBox.isShown && binding.egymMirrorCheckBox.isChecked

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that the presenter exists when the layout binds
        // it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_locked)
        binding.listener = presenter
        binding.viewModel = presenter.viewModel
        binding.executePendingBindings()
    }

    fun showConsentRequired() = Toast.makeText(this, R.string.privacy_locked_consent_required, Toast.LENGTH_SHORT).show()

    fun showError() = Toast.makeText(this, R.string.privacy_update_failed, Toast.LENGTH_SHORT).show()

    fun openFeature() {
        // When no intent is found nothing opens, but the screen still finishes.
        FeatureIntentHelper.getIntent(this, intent.getStringExtra(EXTRA_TYPE)!!, lockedFeatureId)?.let(::startActivity)
        finish()
    }

    companion object {
        private const val EXTRA_TYPE = "EXTRA_TYPE"
        private const val EXTRA_ID = "EXTRA_ID"

        fun createIntent(context: Context, type: String, id: String) =
            Intent(context, PrivacyLockedActivity::class.java).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_ID, id)
    }
}
