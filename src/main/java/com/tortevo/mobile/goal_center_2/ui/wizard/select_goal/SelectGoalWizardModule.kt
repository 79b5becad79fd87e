/*
 * Dagger bindings for the goal-selection wizard page. The shared wizard data use case is taken
 * from the hosting activity, so it is the activity's object rather than a new one. The page's data
 * adapter and screen use case are bound to their concrete classes. Two picker adapters, one for
 * duration and one for weekly target, are told apart only by their names.
 */
package com.tortevo.mobile.goal_center_2.ui.wizard.select_goal

import com.tortevo.mobile.goal_center_2.ui.picker.GoalValuePickerAdapter
import com.tortevo.mobile.goal_center_2.ui.picker.IGoalValuePickerAdapter
import com.tortevo.mobile.goal_center_2.ui.wizard.screen.IWizardUseCaseProvider
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.adapter.ISelectGoalWizardDataAdapter
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.adapter.SelectGoalWizardDataAdapter
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.usecase.ISelectGoalWizardUseCase
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.usecase.SelectGoalWizardUseCase
import com.tortevo.mobile.goal_center_2.ui.wizard.usecase.IGoalWizardDataUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class SelectGoalWizardModule :
    BaseFragmentFeatureModule<SelectGoalWizardFragment?>() {

    companion object {
        const val WEEKLY_TARGET_ADAPTER = "weekly_target_adapter"
        const val DURATION_ADAPTER = "duration_adapter"
    }

    @Provides
    fun provideGoalWizardUseCase(fragment: SelectGoalWizardFragment): IGoalWizardDataUseCase {
        // The cast assumes the hosting activity implements IWizardUseCaseProvider; any other host
        // throws ClassCastException when this binding is resolved.
        return (fragment.requireActivity() as IWizardUseCaseProvider).getWizardUseCase()
    }

    @Provides
    fun provideDataAdapter(adapter: SelectGoalWizardDataAdapter): ISelectGoalWizardDataAdapter {
        return adapter
    }

    /**
     * Scoped per screen, so every injection of this name within one screen component receives the
     * same picker adapter.
     */
    @Provides
    @Named(DURATION_ADAPTER)
    @ScreenScope
    fun provideDurationListAdapter(adapter: GoalValuePickerAdapter): IGoalValuePickerAdapter {
        return adapter
    }

    @Provides
    fun provideScreenUseCase(useCase: SelectGoalWizardUseCase): ISelectGoalWizardUseCase {
        return useCase
    }

    /**
     * Same concrete type as the duration picker but a separate named binding, also cached once per
     * screen.
     */
    @Provides
    @Named(WEEKLY_TARGET_ADAPTER)
    @ScreenScope
    fun provideWeeklyTargetListAdapter(adapter: GoalValuePickerAdapter): IGoalValuePickerAdapter {
        return adapter
    }
}
