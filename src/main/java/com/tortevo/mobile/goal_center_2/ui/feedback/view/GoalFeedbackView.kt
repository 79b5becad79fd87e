/*
 * When Save is pressed, collects the texts of the ticked check boxes in layout order and passes
 * them to the actions listener.
 */
package com.tortevo.mobile.goal_center_2.ui.feedback.view

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.goal_center_2.R
import com.tortevo.mobile.goal_center_2.ui.feedback.presenter.GoalFeedbackActionsListener

/** The answers the member can tick about a completed goal, and Save. */
class GoalFeedbackView : BaseView<GoalFeedbackActionsListener>(R.layout.fragment_goal_feedback) {

    override fun initViewComponents(rootView: View) {
        val answers = rootView.findViewById<LinearLayout>(R.id.goal_feedback_answers)
        rootView.findViewById<View>(R.id.goal_feedback_save).setOnClickListener {
            // Every child of the answers container must be a CheckBox; any other view makes this
            // cast throw on Save.
            val checked = (0 until answers.childCount).map { answers.getChildAt(it) as CheckBox }.filter { it.isChecked }
            // Nothing is sent while no listener is attached; an empty list is sent when no box is
            // ticked.
            actionsListener?.onSaveClicked(checked.map { it.text.toString() })
        }
    }
}
