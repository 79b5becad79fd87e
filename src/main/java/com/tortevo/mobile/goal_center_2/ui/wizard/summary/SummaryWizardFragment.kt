/*
 * Wizard summary page. Page completion is delegated to the presenter's validate-and-save step. The
 * fragment also acts as the page's navigator, showing the custom-motivation dialog as a child
 * fragment, and as the listener that passes an entered motivation to the presenter.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.summary

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.goal_center_2.ui.wizard.custom_motivation.CustomMotivationFragment
import com.tortevo.mobile.goal_center_2.ui.wizard.custom_motivation.IAddCustomMotivationListener
import com.tortevo.mobile.goal_center_2.ui.wizard.summary.navigation.ISummaryWizardNavigation
import com.tortevo.mobile.goal_center_2.ui.wizard.summary.presenter.SummaryWizardPresenter
import com.tortevo.mobile.goal_center_2.ui.wizard.summary.view.SummaryWizardView

import dagger.android.support.AndroidSupportInjection

class SummaryWizardFragment : BaseFragment2<SummaryWizardView, SummaryWizardPresenter>(),
    ISummaryWizardNavigation, IAddCustomMotivationListener {

    fun isPageProcessed(): Boolean {
        return presenter.validateAndSaveUserInput()
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Shown through childFragmentManager, so the dialog's lifetime is tied to this fragment. The
     * TAG is used to identify the dialog.
     */
    override fun openCustomMotivationScreen() {
        CustomMotivationFragment
            .newInstance()
            .show(childFragmentManager, CustomMotivationFragment.TAG)
    }

    override fun onCustomMotivationAdded(motivation: String) {
        // No handling here; the presenter decides what to do with the new motivation text.
        presenter.onCustomMotivationAdded(motivation)
    }

    companion object {

        fun newInstance(): SummaryWizardFragment {
            return SummaryWizardFragment()
        }
    }

}
