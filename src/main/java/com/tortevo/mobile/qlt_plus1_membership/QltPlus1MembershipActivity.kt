/*
 * onCreate binds the presenter as the listener, and its view model to the layout, once. The
 * presenter reads the feature id from this activity's intent and calls openGymSearch back.
 */
package com.tortevo.mobile.qlt_plus1_membership

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.databinding.ActivityQltPlus1MembershipBinding
import com.tortevo.mobile.qlt_plus1_membership.presenter.QltPlus1MembershipPresenter
import com.tortevo.mobile.register.ui.HomeClubFinderActivity
import dagger.android.AndroidInjection

/** What the QLT Plus1 membership offers, with the way to a gym. */
class QltPlus1MembershipActivity : BaseActivity() {

    lateinit var presenter: QltPlus1MembershipPresenter

    override val analyticsScreenName: String?
        get() = null

    /**
     * A missing extra gives an empty string rather than null.
     */
    val membershipFeatureId: String get() = intent.getStringExtra(EXTRA_ID).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        // presenter is lateinit, so reading it below throws if it has not been set by then.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityQltPlus1MembershipBinding>(this, R.layout.activity_qlt_plus1_membership)
        binding.listener = presenter
        // viewModel is a getter and is read only here, so a later change to the feature is not
        // shown.
        binding.viewModel = presenter.viewModel
        binding.executePendingBindings()
    }

    /**
     * Started with startActivity rather than for a result, so the club uuid the finder ends with
     * does not come back here.
     */
    fun openGymSearch() = startActivity(HomeClubFinderActivity.createIntent(this, false))

    companion object {
        private const val EXTRA_ID = "EXTRA_ID"

        fun createIntent(context: Context, id: String) = Intent(context, QltPlus1MembershipActivity::class.java).putExtra(EXTRA_ID, id)
    }
}
