/*
 * Receives the ticked answers from the feedback view through the actions listener, hands them with
 * the goal id to the use case, and navigates back from the use case's onData callback.
 */
package com.tortevo.mobile.goal_center_2.ui.feedback.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.goal_center_2.ui.feedback.navigation.IGoalFeedbackNavigation
import com.tortevo.mobile.goal_center_2.ui.feedback.usecase.IGoalFeedbackUseCase
import com.tortevo.mobile.goal_center_2.ui.feedback.view.GoalFeedbackView

interface GoalFeedbackActionsListener {
    fun onSaveClicked(feedback: List<String>)
}

/** The feedback sheet of a completed goal: saving the chosen answers closes it. */
class GoalFeedbackPresenter(
    private val useCase: IGoalFeedbackUseCase,
    private val goalId: String,
    private val navigation: IGoalFeedbackNavigation
) : BasePresenter<GoalFeedbackView>(), GoalFeedbackActionsListener {

    override fun onSaveClicked(feedback: List<String>) {
        useCase.saveGoalFeedback(feedback, goalId, object : UseCaseObserver<Unit> {
            // Navigation waits for onData, so the sheet stays open until the use case reports that
            // the save has finished.
            override fun onData(data: Unit) = navigation.goBack()
        })
    }
}
