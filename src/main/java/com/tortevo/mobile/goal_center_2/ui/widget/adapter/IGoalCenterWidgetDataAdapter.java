/*
 * Holds the widget's display state as one immutable Args value: whether data is loading, whether
 * loading failed, and the goal with its progress history.
 */
package com.tortevo.mobile.goal_center_2.ui.widget.adapter;

import com.tortevo.mobile.goal_center_2.model.GoalWithProgressHistory;

/** Java, as callers use both {@code data = x} and the inherited {@code Adapter.getData/setData}. */
public interface IGoalCenterWidgetDataAdapter {

    Args getData();

    void setData(Args data);

    /**
     * All fields are final and there are no setters, so the state changes only when a new Args is
     * passed to setData.
     */
    final class Args {
        private final boolean isDataLoading;
        private final boolean isDataLoadFailed;
        private final GoalWithProgressHistory goalWithProgressHistory;

        /**
         * The two flags are independent; nothing here stops loading and failed from both being
         * true.
         */
        public Args(boolean isDataLoading, boolean isDataLoadFailed, GoalWithProgressHistory goalWithProgressHistory) {
            this.isDataLoading = isDataLoading;
            this.isDataLoadFailed = isDataLoadFailed;
            this.goalWithProgressHistory = goalWithProgressHistory;
        }

        public boolean isDataLoading() {
            return isDataLoading;
        }

        public boolean isDataLoadFailed() {
            return isDataLoadFailed;
        }

        public GoalWithProgressHistory getGoalWithProgressHistory() {
            return goalWithProgressHistory;
        }
    }
}
