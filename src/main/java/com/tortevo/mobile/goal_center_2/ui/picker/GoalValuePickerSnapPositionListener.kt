/*
 * Watches scroll state and, once scrolling stops, asks the snap helper which view sits at the snap
 * point and reports that view's adapter position.
 */
package com.tortevo.mobile.goal_center_2.ui.picker

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/** When the picker comes to rest, reports the position of the snapped item if it changed. */
internal class GoalValuePickerSnapPositionListener(
    private val snapHelper: SnapHelper,
    private val onSelectedPositionChanged: (position: Int) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * Starts at NO_POSITION so the first rest is always reported, even at position 0.
     */
    private var position = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        // Without a layout manager or a snapped view there is nothing to report, and the stored
        // position stays unchanged.
        val snapped = snapHelper.findSnapView(layoutManager)?.let(layoutManager::getPosition) ?: return
        if (snapped != position) {
            position = snapped
            onSelectedPositionChanged(snapped)
        }
    }
}
