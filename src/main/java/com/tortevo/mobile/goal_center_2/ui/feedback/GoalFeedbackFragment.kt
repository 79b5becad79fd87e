/*
 * A bottom-sheet fragment hosts the goal feedback view and presenter and serves as their
 * navigation, with goBack simply dismissing the sheet. The goal id travels through the fragment
 * arguments, which GoalFeedbackModule reads back during injection.
 */
package com.tortevo.mobile.goal_center_2.ui.feedback

import android.os.Bundle

import com.tortevo.mobile.core.presentation.fragments.BaseBottomSheetFragment
import com.tortevo.mobile.goal_center_2.ui.feedback.navigation.IGoalFeedbackNavigation
import com.tortevo.mobile.goal_center_2.ui.feedback.presenter.GoalFeedbackPresenter
import com.tortevo.mobile.goal_center_2.ui.feedback.view.GoalFeedbackView

import dagger.android.support.AndroidSupportInjection

class GoalFeedbackFragment : BaseBottomSheetFragment<GoalFeedbackView, GoalFeedbackPresenter>(),
    IGoalFeedbackNavigation {

    companion object {
        const val ARG_GOAL_ID = "arg_goal_id"

        /**
         * Always create the fragment here: GoalFeedbackModule.provideGoalId force-unwraps both the
         * arguments and this string, so a fragment built without them throws during injection.
         */
        fun newInstance(goalId: String): GoalFeedbackFragment {
            return GoalFeedbackFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_GOAL_ID, goalId)
                }
            }
        }
    }

    override fun inject() {
        AndroidSupportInjection.inject(this)
    }

    override fun goBack() = dismiss()

    override val shouldApplyWindowInsetsManually: Boolean
        get() = true
}
