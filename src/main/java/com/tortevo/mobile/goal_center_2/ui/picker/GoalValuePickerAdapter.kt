/*
 * Holds the picker's values as strings and shows each one in a centered TextView.
 */
package com.tortevo.mobile.goal_center_2.ui.picker

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.goal_center_2.R

/** The values of a goal value picker, one item each, as wide as goal_value_picker_item_width. */
class GoalValuePickerAdapter : RecyclerView.Adapter<GoalValuePickerAdapter.Holder>(), IGoalValuePickerAdapter {

    private var values: List<String> = emptyList()

    /**
     * Rebinds everything, so positions reported later by the picker index into this new list.
     */
    override fun setValues(values: List<String>) {
        this.values = values
        notifyDataSetChanged()
    }

    override fun getItemCount() = values.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // The fixed width, not the text, sets each item's size, so every item takes the same space
        // along the list whatever its value.
        val width = parent.resources.getDimensionPixelSize(R.dimen.goal_value_picker_item_width)
        return Holder(TextView(parent.context).apply {
            // MATCH_PARENT makes each item as tall as the picker itself.
            layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = values[position]
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
