/*
 * Shows the health recommendations as an AlertDialog with a title, the lines of the
 * activity_health_recommendations_list string array and an OK button, none of them with a handler.
 * Building it in onCreateDialog lets the fragment manager rebuild it after recreation.
 */
package com.tortevo.mobile.activity.health_recommendations

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.tortevo.mobile.activity.R

/** The health recommendations, over the screen that opened them. */
class HealthRecommendationsFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.activity_health_recommendations)
            .setItems(R.array.activity_health_recommendations_list, null)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        fun newInstance() = HealthRecommendationsFragment()
    }
}
