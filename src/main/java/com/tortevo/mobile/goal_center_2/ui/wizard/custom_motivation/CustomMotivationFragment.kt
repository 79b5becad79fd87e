/*
 * Builds an alert dialog around a single text field with a hint, and on the positive button passes
 * the text on to its parent fragment.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.custom_motivation

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.tortevo.mobile.goal_center_2.R

/** Asks for the member's own motivation and hands it to the fragment that showed it. */
class CustomMotivationFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { setHint(R.string.goal_custom_motivation) }
        // Blank or whitespace-only text is dropped silently; the dialog must be shown from the
        // child fragment manager of a fragment that implements IAddCustomMotivationListener, or
        // the cast throws on the positive button.
        return AlertDialog.Builder(requireContext())
            .setView(input)
            .setPositiveButton(R.string.goal_add_motivation) { _, _ ->
                input.text.toString().takeIf { it.isNotBlank() }?.let { (parentFragment as IAddCustomMotivationListener).onCustomMotivationAdded(it) }
            }
            .create()
    }

    companion object {
        const val TAG = "CustomMotivationFragment"

        fun newInstance() = CustomMotivationFragment()
    }
}
