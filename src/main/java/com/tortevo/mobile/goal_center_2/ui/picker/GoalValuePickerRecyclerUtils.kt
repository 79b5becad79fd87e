/*
 * One call turns a RecyclerView into a horizontal value picker. The layout manager pads both sides
 * so edge items can reach the center. A linear snap helper settles scrolling on one item, and the
 * scroll listener reports each newly selected position.
 */
package com.tortevo.mobile.goal_center_2.ui.picker

import android.content.Context

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

fun RecyclerView.setupAsGoalValuePicker(context: Context, goalValueAdapter: GoalValuePickerAdapter, onSelectedPositionChangedListener: (position: Int) -> Unit) {
    adapter = goalValueAdapter
    layoutManager = GoalValuePickerLayoutManager(context)
    addItemDecoration(GoalValuePickerItemDecoration())
    val helper: SnapHelper = LinearSnapHelper()
    helper.attachToRecyclerView(this)
    // The listener receives the same helper attached above, so it can query which view is snapped.
    addOnScrollListener(GoalValuePickerSnapPositionListener(helper, onSelectedPositionChangedListener))
}
