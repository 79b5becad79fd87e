/*
 * Draws in onDrawOver, after the items, so the marker stays on top while values scroll beneath it.
 */
package com.tortevo.mobile.goal_center_2.ui.picker

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.util.UIUtils

/** Marks the picker's center, where the selected value snaps: a line under it. */
internal class GoalValuePickerItemDecoration : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { strokeWidth = UIUtils.dpToPx(2).toFloat() }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val center = parent.width / 2f
        // Half the mark's length: the line spans 32 dp, centered across the width, along the
        // picker's bottom edge.
        val half = UIUtils.dpToPx(16).toFloat()
        canvas.drawLine(center - half, parent.height.toFloat(), center + half, parent.height.toFloat(), paint)
    }
}
