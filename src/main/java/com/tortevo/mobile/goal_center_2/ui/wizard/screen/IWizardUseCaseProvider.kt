/*
 * Gives wizard pages the wizard's single data use case.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.screen

import com.tortevo.mobile.goal_center_2.ui.wizard.usecase.IGoalWizardDataUseCase

interface IWizardUseCaseProvider {
    fun getWizardUseCase(): IGoalWizardDataUseCase
}
