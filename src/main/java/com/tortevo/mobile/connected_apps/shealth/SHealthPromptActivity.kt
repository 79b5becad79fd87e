/*
 * Shows a one-button prompt built from the brand's name and the connect label. A tap records
 * through SHealthConnectionUseCase that the user connected Samsung Health, then closes the screen.
 * The activity acts as its own click listener through the data binding. Callers start it with
 * createIntent, which adds no extras.
 */
package com.tortevo.mobile.connected_apps.shealth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.tortevo.mobile.R
import com.tortevo.mobile.connected_apps.shealth.listeners.ISHealthPromptActionListener
import com.tortevo.mobile.connected_apps.shealth.usecases.SHealthConnectionUseCase
import com.tortevo.mobile.connected_apps.shealth.viewmodel.SHealthPromptViewModel
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.databinding.ActivityShealthPromptBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

/** Asks the user to connect Samsung Health to the brand's app. */
class SHealthPromptActivity : BaseActivity(), ISHealthPromptActionListener {

    @Inject
    lateinit var sHealthConnectionUseCase: SHealthConnectionUseCase

    @Inject
    lateinit var brandConfig: IBrandConfig

    override val analyticsScreenName: String?
        get() = "SHealthPrompt"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the use case and brand config are set before
        // the base class or the binding below can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityShealthPromptBinding>(this, R.layout.activity_shealth_prompt)
        // The prompt passes no icon (null).
        binding.viewModel = SHealthPromptViewModel(brandConfig.brandName(), null, getString(R.string.connect))
        binding.listener = this
    }

    override fun onConnectClicked() {
        sHealthConnectionUseCase.enableSHealthInteraction()
        // Only the stored flag changes; no result is handed back to the activity that started this
        // one.
        finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, SHealthPromptActivity::class.java)
    }
}
