package com.tortevo.mobile.goal_center_2.ui.wizard.summary.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.goal_center_2.ui.wizard.summary.navigation.ISummaryWizardNavigation
import com.tortevo.mobile.goal_center_2.ui.wizard.summary.usecase.ISummaryWizardUseCase
import com.tortevo.mobile.goal_center_2.ui.wizard.summary.view.SummaryWizardView
import com.tortevo.mobile.goal_center_2.ui.wizard.usecase.IGoalWizardDataUseCase

/** The summary page: the goal's name (a default from its target) and the motivation, a default one or the member's own. */
class SummaryWizardPresenter(
    private val useCase: ISummaryWizardUseCase,
    private val wizardUseCase: IGoalWizardDataUseCase,
    private val navigation: ISummaryWizardNavigation
) : BasePresenter<SummaryWizardView>(), SummaryWizardActionsListener {

    /**
     * A name saved before wins over the default built from the page data.
     */
    private var name = wizardUseCase.goalName ?: useCase.getDefaultGoalName(wizardUseCase.pageData)
    /**
     * A copy, so custom motivations can be appended; equal texts are kept twice.
     */
    private val motivations = useCase.defaultMotivations.toMutableList()
    private var motivation: String? = wizardUseCase.motivation

    override fun setView(view: SummaryWizardView?) {
        super.setView(view)
        view?.showSummary(name, motivations, motivation)
    }

    override fun onNameChanged(name: String) {
        // Only held here, because the field already shows it.
        this.name = name
    }

    override fun onMotivationSelected(motivation: String) {
        this.motivation = motivation
    }

    override fun onAddCustomMotivationClicked() = navigation.openCustomMotivationScreen()

    fun onCustomMotivationAdded(motivation: String) {
        motivations += motivation
        this.motivation = motivation
        // Redraws the whole list with the new motivation checked.
        view?.showSummary(name, motivations, motivation)
    }

    /** Stores the name and motivation when the name is not blank and a motivation is chosen. */
    fun validateAndSaveUserInput(): Boolean {
        // Nothing is stored unless both hold. " Run " is saved as "Run".
        if (name.isBlank() || motivation == null) return false
        wizardUseCase.goalName = name.trim()
        wizardUseCase.motivation = motivation
        return true
    }
}
