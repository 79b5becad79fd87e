/*
 * Renders the goal widget from a data-bound view model. Setup attaches the injected adapter to the
 * calendar grid and sends taps on it to the actions listener. Each displayData call then refreshes
 * the calendar and moves the expected-progress marker. The feature label's lock icon is toggled on
 * its own, and its drawable is built lazily on the first locked call.
 */
package com.tortevo.mobile.goal_center_2.ui.widget.view

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.goal_center_2.R
import com.tortevo.mobile.goal_center_2.databinding.WidgetGoalCenterBinding
import com.tortevo.mobile.goal_center_2.ui.details.activity.adapter.GoalProgressCalendarAdapter
import com.tortevo.mobile.goal_center_2.ui.details.activity.adapter.GoalProgressCalendarItemDecoration
import com.tortevo.mobile.goal_center_2.ui.widget.presenter.GoalCenterWidgetActionsListener
import com.tortevo.mobile.goal_center_2.ui.widget.viewmodel.GoalCenterWidgetViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class GoalCenterWidgetView(
    private val calendarAdapter: GoalProgressCalendarAdapter
) : DataBindingView<WidgetGoalCenterBinding, GoalCenterWidgetViewModel, GoalCenterWidgetActionsListener>(
    R.layout.widget_goal_center
), IGoalCenterWidgetView {

    // Tinted lock icon shown next to the feature label, created on first use
    private val icLock: Drawable? by lazy {
        val iconTint = ContextCompat.getColor(
            viewContext,
            R.color.dark_gray
        )
        // mutate() gives this drawable its own state, so the tint does not reach other users of
        // the resource. The explicit 16dp bounds are needed because setCompoundDrawablesRelative
        // draws with the bounds already set.
        viewContext.getDrawable(R.drawable.ic_egym_lock_filled)?.mutate()?.apply {
            setTint(iconTint)
            setBounds(0, 0, UIUtils.dpToPx(16), UIUtils.dpToPx(16))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        with(binding.goalProgressCalendar) {
            // Eight cells per row decide how calendar days wrap.
            layoutManager = GridLayoutManager(viewContext, 8, RecyclerView.VERTICAL, false)
            adapter = calendarAdapter
            addItemDecoration(GoalProgressCalendarItemDecoration(true))
        }
        // Only ACTION_UP opens the goal and consumes the event. Other actions return false and
        // fall through to the grid's own touch handling.
        binding.goalProgressCalendar.setOnTouchListener { _, event ->
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                actionsListener.onGoalClicked()
                true
            } else false
        }
    }

    override fun displayData(data: GoalCenterWidgetViewModel) {
        super.displayData(data)

        // Hidden content skips the calendar and slider updates, so they keep what they last
        // showed.
        if (!data.isContentViewVisible) return

        data.calendarVM?.let { calendarAdapter.setDataToDisplay(it) }

        binding.expectedProgressSlider.also {
            (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The bias maps a 0–100 percent onto the 0–1 track, so 40 becomes 0.4.
                horizontalBias = (data.progressVM?.expectedProgressPercent?.orZero()!!.toFloat() / 100)
                // Reassigning layoutParams requests a new layout, so the changed bias takes
                // effect.
                it.layoutParams = this
            }
        }
    }

    override fun showLockedState(isLocked: Boolean) {
        // The end slot puts the icon after the text in reading direction, and null clears it.
        binding.featureLabel.setCompoundDrawablesRelative(null, null, if (isLocked) icLock else null, null)
    }
}
