/*
 * Shows the summary page's goal name field and a radio list of motivations, and passes edits and
 * taps to the actions listener. initViewComponents must run before showSummary, because
 * showSummary reads the lateinit fields it sets; showSummary may be called again to redraw.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.summary.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.goal_center_2.R
import com.tortevo.mobile.goal_center_2.ui.wizard.summary.presenter.SummaryWizardActionsListener

class SummaryWizardView : BaseView<SummaryWizardActionsListener>(R.layout.fragment_summary_wizard) {

    private lateinit var name: EditText
    private lateinit var motivations: RadioGroup

    override fun initViewComponents(rootView: View) {
        name = rootView.findViewById(R.id.goal_name)
        motivations = rootView.findViewById(R.id.goal_motivations)
        name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                // Reports after every change, including a setText from showSummary.
                actionsListener?.onNameChanged(s.toString())
            }
        })
        rootView.findViewById<View>(R.id.goal_add_motivation).setOnClickListener { actionsListener?.onAddCustomMotivationClicked() }
    }

    fun showSummary(goalName: String, motivationTexts: List<String>, selected: String?) {
        // The text is only replaced when it differs, so a redraw while the member types leaves the
        // field as it is and reports nothing back.
        if (name.text.toString() != goalName) name.setText(goalName)
        motivations.removeAllViews()
        motivationTexts.forEach { text ->
            motivations.addView(RadioButton(viewContext).apply {
                this.text = text
                // The list is rebuilt on every call; a null selected leaves every button
                // unchecked.
                isChecked = text == selected
                setOnClickListener { actionsListener?.onMotivationSelected(text) }
            })
        }
    }
}
