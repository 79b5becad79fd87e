/*
 * A Dagger module supplies per-fragment bindings for the goal feedback screen. It takes the goal
 * id, named KEY_GOAL_ID, from the fragment's arguments, uses the fragment itself as navigation,
 * and binds GoalFeedbackUseCase to its interface.
 */
package com.tortevo.mobile.goal_center_2.ui.feedback

import com.tortevo.mobile.goal_center_2.ui.feedback.navigation.IGoalFeedbackNavigation
import com.tortevo.mobile.goal_center_2.ui.feedback.usecase.GoalFeedbackUseCase
import com.tortevo.mobile.goal_center_2.ui.feedback.usecase.IGoalFeedbackUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class GoalFeedbackModule : BaseFragmentFeatureModule<GoalFeedbackFragment>() {

    companion object {
        const val KEY_GOAL_ID = "key_goal_id"
    }

    @Provides
    @Named(KEY_GOAL_ID)
    fun provideGoalId(fragment: GoalFeedbackFragment): String {
        // The literal must equal GoalFeedbackFragment.ARG_GOAL_ID. Either null arguments or a
        // missing id throws NullPointerException.
        return fragment.arguments!!.getString("arg_goal_id")!!
    }

    @Provides
    fun provideNavigation(fragment: GoalFeedbackFragment): IGoalFeedbackNavigation {
        return fragment
    }

    @Provides
    fun provideUseCase(useCase: GoalFeedbackUseCase): IGoalFeedbackUseCase {
        return useCase
    }
}
