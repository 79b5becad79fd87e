/*
 * Collects a nickname. The confirm button starts disabled and the presenter enables it as the text
 * changes. A failed save shows either a nickname-taken error or a general error on the input
 * field.
 */
package com.tortevo.mobile.privacy.nickname

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.databinding.ActivityNicknameBinding
import com.tortevo.mobile.privacy.nickname.presenter.NicknamePresenter
import dagger.android.AndroidInjection

/** Asks for the nickname under which a private profile shows. */
class NicknameActivity : BaseActivity() {

    /**
     * Injected in onCreate before super.onCreate; reading it earlier throws.
     */
    lateinit var presenter: NicknamePresenter
    private lateinit var binding: ActivityNicknameBinding

    override val analyticsScreenName: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nickname)
        binding.listener = presenter
        binding.executePendingBindings()
        // Stays disabled until the presenter sees text that is not blank.
        setConfirmEnabled(false)
    }

    fun setConfirmEnabled(enabled: Boolean) {
        binding.confirmButton.isEnabled = enabled
    }

    /**
     * duplicate picks the nickname-taken message; any other failure gets the general update-failed
     * message.
     */
    fun showError(duplicate: Boolean) {
        binding.nicknameContainer.error = getString(if (duplicate) R.string.nickname_duplicate else R.string.privacy_update_failed)
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, NicknameActivity::class.java)
    }
}
