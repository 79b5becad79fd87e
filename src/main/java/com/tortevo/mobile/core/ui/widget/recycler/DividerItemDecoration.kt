/*
 * Reserves heightPx below each item except the last in getItemOffsets, and onDraw paints a
 * rectangle into exactly that gap, spanning the list's width inside its left and right padding.
 */
package com.tortevo.mobile.core.ui.widget.recycler

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A line of [color], [heightPx] high, under each row but the last. */
class DividerItemDecoration(color: Int, private val heightPx: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // For 5 items, positions 0 to 3 get the gap, and position 4 (itemCount - 1) gets none.
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) outRect.bottom = heightPx
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Skips the last item to match the offsets; since this is onDraw, the items paint over
            // it.
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            c.drawRect(parent.paddingLeft.toFloat(), child.bottom.toFloat(), (parent.width - parent.paddingRight).toFloat(),
                (child.bottom + heightPx).toFloat(), paint)
        }
    }
}
