/*
 * Shows the eGym magic-link screen and carries out the navigation its presenter asks for.
 * newInstance stores the user's email and the linking user info in the fragment arguments under
 * the companion keys. BaseFragment2 ties together EGymMagicLinkView and EGymMagicLinkPresenter,
 * and injectMVPComponents has Dagger fill in those components. Switching to account linking is
 * handed to the host activity, and the terms and privacy links open in a browser.
 */
package com.tortevo.mobile.egym.magic_link

import android.os.Bundle

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.egym.EGymAuthActivity
import com.tortevo.mobile.egym.magic_link.navigation.IEGymMagicLinkingNavigation
import com.tortevo.mobile.egym.magic_link.presenter.EGymMagicLinkPresenter
import com.tortevo.mobile.egym.magic_link.view.EGymMagicLinkView
import com.tortevo.mobile.egym.welcome.model.EGymMagicLinkingUserInfo

import dagger.android.support.AndroidSupportInjection

class EGymMagicLinkingFragment: BaseFragment2<EGymMagicLinkView, EGymMagicLinkPresenter>(),
    IEGymMagicLinkingNavigation {

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * The host activity must be an EGymAuthActivity, or this cast throws a ClassCastException.
     */
    override fun goToLinking(userEmail: String) {
        (requireActivity() as EGymAuthActivity).goToLinking(userEmail)
    }

    override fun goToTermsAndCondition(termsUrl: String) {
        AppUtils.openInBrowser(activity, termsUrl)
    }

    override fun goToPrivacyPolicy(privacyUrl: String) {
        AppUtils.openInBrowser(activity, privacyUrl)
    }

    companion object {
        val TAG: String = EGymMagicLinkingFragment::class.java.name
        val EXTRA_EMAIL = "EXTRA_EMAIL"
        val EXTRA_USER_INFO = "EXTRA_USER_INFO"
        /**
         * The email goes in as a String and the user info as a Parcelable, so both can be restored
         * if the fragment is recreated.
         */
        fun newInstance(userEmail: String, userInfo: EGymMagicLinkingUserInfo): EGymMagicLinkingFragment {

            val bundle = Bundle().apply { putString(EXTRA_EMAIL, userEmail); putParcelable(EXTRA_USER_INFO, userInfo) }
            return EGymMagicLinkingFragment().apply { arguments = bundle }
        }

    }
}
