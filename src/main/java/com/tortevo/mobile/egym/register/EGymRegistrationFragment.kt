/*
 * Hosts the eGym registration screen and implements the navigation interface that
 * EGymRegistrationPresenter calls: legal pages open in an external browser, going back finishes
 * the whole activity, and success or linking hand control to the hosting EGymAuthActivity.
 */
package com.tortevo.mobile.egym.register

import android.os.Bundle

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.egym.EGymAuthActivity
import com.tortevo.mobile.egym.register.navigation.IEGymRegistrationNavigation
import com.tortevo.mobile.egym.register.presenter.EGymRegistrationPresenter
import com.tortevo.mobile.egym.register.view.EGymRegistrationView

import dagger.android.support.AndroidSupportInjection

class EGymRegistrationFragment : BaseFragment2<EGymRegistrationView, EGymRegistrationPresenter>(), IEGymRegistrationNavigation {

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun goToTermsAndCondition(termsUrl: String) {
        AppUtils.openInBrowser(activity, termsUrl)
    }

    override fun goToPrivacyPolicy(privacyUrl: String) {
        AppUtils.openInBrowser(activity, privacyUrl)
    }

    override fun goBack() {
        requireActivity().finish()
    }

    /**
     * The cast needs the fragment to be hosted by EGymAuthActivity; any other host throws
     * ClassCastException.
     */
    override fun goToRequiredScreen() {
        (requireActivity() as EGymAuthActivity).redirectToRequiredScreen()
    }

    override fun goToEGymLinking(userEmail: String) {
        (requireActivity() as EGymAuthActivity).goToLinking(userEmail)
    }


    companion object {

        const val EXTRA_EMAIL = "extra_email"

        val TAG: String = EGymRegistrationFragment::class.java.name

        /**
         * The email may be null; it is stored in the arguments under EXTRA_EMAIL as given.
         */
        fun newInstance(egymEmail: String?): EGymRegistrationFragment {
            val fragment = EGymRegistrationFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_EMAIL, egymEmail)
            fragment.arguments = bundle
            return fragment
        }
    }
}
