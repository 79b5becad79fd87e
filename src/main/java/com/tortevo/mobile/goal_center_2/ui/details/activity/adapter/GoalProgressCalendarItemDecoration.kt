package com.tortevo.mobile.goal_center_2.ui.details.activity.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.util.UIUtils

/** Space around each calendar cell; a compact calendar (the widget's) gets less. */
class GoalProgressCalendarItemDecoration(private val isCompact: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every side gets this space, so neighbouring cells end up 2 dp apart when compact and 4
        // dp apart otherwise.
        val space = UIUtils.dpToPx(if (isCompact) 1 else 2)
        outRect.set(space, space, space, space)
    }
}
