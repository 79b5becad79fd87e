/*
 * Hosts the wizard pages in one container and owns the wizard's data use case, which the pages
 * reach through IWizardUseCaseProvider. Next asks the current page whether it is processed; the
 * select page then gives way to the summary, and the summary then ends the activity.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tortevo.mobile.core.model.metrics.MetricSet
import com.tortevo.mobile.core.ui.BaseActivity
import com.tortevo.mobile.goal_center_2.R
import com.tortevo.mobile.goal_center_2.model.GoalType
import com.tortevo.mobile.goal_center_2.ui.wizard.model.GoalWizardPageData
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.SelectGoalWizardFragment
import com.tortevo.mobile.goal_center_2.ui.wizard.summary.SummaryWizardFragment
import com.tortevo.mobile.goal_center_2.ui.wizard.usecase.GoalWizardDataUseCase
import com.tortevo.mobile.goal_center_2.ui.wizard.usecase.IGoalWizardDataUseCase

/** The goal wizard: the select-goal page, then the summary; Next leaves a page only once it is processed. */
class GoalWizardActivity : BaseActivity(), IWizardUseCaseProvider {

    /**
     * Created lazily, on first use, when the intent is available; it starts with target and period
     * 0 and metric units. Each activity instance creates its own, so after recreation the pages
     * get a fresh one.
     */
    private val wizardUseCase by lazy {
        // A missing extra falls back to WORKOUT_DAYS; an extra that names no GoalType makes
        // valueOf throw.
        val type = GoalType.valueOf(intent.getStringExtra(EXTRA_GOAL_TYPE) ?: GoalType.WORKOUT_DAYS.name)
        GoalWizardDataUseCase(GoalWizardPageData(type, 0, 0, MetricSet.METRIC))
    }

    override val analyticsScreenName: String?
        get() = "GoalWizard"

    override fun getWizardUseCase(): IGoalWizardDataUseCase = wizardUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goal_wizard)
        if (savedInstanceState == null) {
            // Only on first creation, since the fragment manager restores the current page after
            // recreation; commitNow makes the page findable by id as soon as this returns.
            supportFragmentManager.beginTransaction().replace(R.id.wizard_page, SelectGoalWizardFragment.newInstance()).commitNow()
        }
        findViewById<View>(R.id.wizard_next).setOnClickListener {
            // The page is looked up when Next is clicked, so the button follows whichever page is
            // showing, a restored one included; any other fragment in the container makes Next do
            // nothing.
            when (val page = supportFragmentManager.findFragmentById(R.id.wizard_page)) {
                is SelectGoalWizardFragment -> if (page.isPageProcessed()) {
                    supportFragmentManager.beginTransaction().replace(R.id.wizard_page, SummaryWizardFragment.newInstance()).commitNow()
                }
                is SummaryWizardFragment -> if (page.isPageProcessed()) finish()
            }
        }
    }

    companion object {
        private const val EXTRA_GOAL_TYPE = "goal_type"

        fun createIntent(context: Context, goalType: GoalType): Intent =
            Intent(context, GoalWizardActivity::class.java).putExtra(EXTRA_GOAL_TYPE, goalType.name)
    }
}
