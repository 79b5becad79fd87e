/*
 * Wizard page for picking a goal value. It reports the page as processed only by asking its
 * presenter to validate and save the input, after Dagger's Android support injects the view and
 * presenter.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.select_goal

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.presenter.SelectGoalWizardPresenter
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.view.SelectGoalWizardView

import dagger.android.support.AndroidSupportInjection

class SelectGoalWizardFragment : BaseFragment2<SelectGoalWizardView, SelectGoalWizardPresenter>() {

    /**
     * Returns the presenter's validate-and-save result unchanged, so any failed check yields
     * false.
     */
    fun isPageProcessed(): Boolean {
        return presenter.validateAndSaveUserInput()
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    companion object {

        fun newInstance(): SelectGoalWizardFragment {
            return SelectGoalWizardFragment()
        }
    }

}
