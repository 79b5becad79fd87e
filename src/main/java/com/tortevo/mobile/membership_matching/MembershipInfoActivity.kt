/*
 * Binds the layout with the presenter as its click listener and a view model carrying the labels
 * of the two input fields. The presenter reads the typed values back through agreementNumber and
 * barcode, then calls showMatched or showNotMatched.
 */
package com.tortevo.mobile.membership_matching

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.databinding.ActivityMembershipInfoBinding
import com.tortevo.mobile.membership_matching.presenter.MembershipInfoPresenter
import com.tortevo.mobile.membership_matching.viewmodel.MembershipInfoViewModel
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel
import dagger.android.AndroidInjection

/** Asks for the membership's agreement number and card number, to match the account with the club's membership. */
class MembershipInfoActivity : BaseActivity() {

    /**
     * This must be set before onCreate reaches the binding, which takes it as the listener.
     */
    lateinit var presenter: MembershipInfoPresenter
    private lateinit var binding: ActivityMembershipInfoBinding

    /**
     * A null name means this screen reports no analytics screen name.
     */
    override val analyticsScreenName: String?
        get() = null

    /**
     * The raw text is read at call time, untrimmed; an empty field gives "".
     */
    val agreementNumber get() = binding.agreementNumberContainer.inputField.text.toString()
    val barcode get() = binding.barcodeContainer.inputField.text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_membership_info)
        binding.listener = presenter
        binding.viewModel = MembershipInfoViewModel(InputFieldViewModel(getString(R.string.membership_info_agreement_number)),
            InputFieldViewModel(getString(R.string.membership_info_barcode)))
        // This applies the listener and the view model now rather than on the next frame.
        binding.executePendingBindings()
    }

    fun showMatched() {
        Toast.makeText(this, R.string.membership_verified, Toast.LENGTH_SHORT).show()
        // The screen closes only on success; after a failure it stays open for another try.
        finish()
    }

    fun showNotMatched() = Toast.makeText(this, R.string.membership_not_verified, Toast.LENGTH_SHORT).show()

    companion object {
        fun createIntent(context: Context) = Intent(context, MembershipInfoActivity::class.java)
    }
}
