/*
 * Displays the flat cell list of a GoalActivityCalendarViewModel as one TextView per cell; the
 * grid layout manager of the hosting screen, not this adapter, breaks the cells into rows.
 */
package com.tortevo.mobile.goal_center_2.ui.details.activity.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.goal_center_2.R
import com.tortevo.mobile.goal_center_2.ui.details.activity.viewmodel.GoalActivityCalendarViewModel

/** The cells of a goal's calendar: labels as text, days as a square, filled on active days. */
class GoalProgressCalendarAdapter : RecyclerView.Adapter<GoalProgressCalendarAdapter.Holder>() {

    private var cells: List<GoalActivityCalendarViewModel.Cell> = emptyList()

    /**
     * Replaces the whole list and rebinds every cell, so each history delivery rebuilds the
     * calendar from scratch.
     */
    fun setDataToDisplay(viewModel: GoalActivityCalendarViewModel) {
        cells = viewModel.cells
        notifyDataSetChanged()
    }

    override fun getItemCount() = cells.size

    /**
     * The minimum height is converted from dp so that cells keep the same physical size on every
     * screen density.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TextView(parent.context).apply { minHeight = UIUtils.dpToPx(CELL_SIZE_DP) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val cell = cells[position]
        holder.text.text = cell.text
        // Color 0 is fully transparent, so label cells get no square; day cells take the active or
        // the inactive color.
        holder.text.setBackgroundColor(
            if (cell.isLabel) 0 else ContextCompat.getColor(holder.text.context, if (cell.isActive) R.color.goal_day_active else R.color.goal_day_inactive)
        )
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private companion object {
        const val CELL_SIZE_DP = 16
    }
}
