package com.tortevo.mobile.goal_center_2.ui.picker

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.tortevo.mobile.goal_center_2.R

/**
 * Halves the space left beside one item, giving equal padding on each side.
 */
private const val PADDING_LEFT_AND_RIGHT_COEFFICIENT = 2

internal class GoalValuePickerLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    // Padding on both sides so that the first and last items can be scrolled to the center of the screen
    private val sidePadding: Int = ((context.resources.displayMetrics.widthPixels
            - context.resources.getDimension(R.dimen.goal_value_picker_item_width)) / PADDING_LEFT_AND_RIGHT_COEFFICIENT).toInt()

    override fun getPaddingRight(): Int = sidePadding

    override fun getPaddingLeft(): Int = sidePadding
}
