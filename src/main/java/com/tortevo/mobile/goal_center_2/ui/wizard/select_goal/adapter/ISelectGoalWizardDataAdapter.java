/*
 * Holds the select-goal page's display state as one immutable Args value: the page data and the
 * text the member entered.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.adapter;

import com.tortevo.mobile.goal_center_2.ui.wizard.model.GoalWizardPageData;

/** Java, as callers use both {@code data = x} and the inherited {@code Adapter.getData/setData}. */
public interface ISelectGoalWizardDataAdapter {

    Args getData();

    void setData(Args data);

    /**
     * Final fields and no setters, so the presenter changes the page only by setting a new Args
     * each time.
     */
    final class Args {
        private final GoalWizardPageData pageData;
        private final String userInput;

        public Args(GoalWizardPageData pageData, String userInput) {
            this.pageData = pageData;
            this.userInput = userInput;
        }

        public GoalWizardPageData getPageData() {
            return pageData;
        }

        public String getUserInput() {
            return userInput;
        }
    }
}
