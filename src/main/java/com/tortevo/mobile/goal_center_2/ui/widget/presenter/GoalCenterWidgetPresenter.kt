/*
 * Presenter for the goal-center dashboard widget, combining an active-goal stream, a
 * completed-goal stream, a fetch-progress observer and the feature lock state. setView subscribes
 * to the streams, onViewIsAvailableForInteraction starts the fetch, and unbindView ends the
 * subscriptions. Every observer writes the shared goal fields and then pushes fresh Args to the
 * data adapter, which builds the view model. Click callbacks read the same fields to choose a
 * navigation route.
 */
package com.tortevo.mobile.goal_center_2.ui.widget.presenter

import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.goal_center_2.di.qualifiers.LastShownCompleteGoalId
import com.tortevo.mobile.goal_center_2.model.GoalWithProgressHistory
import com.tortevo.mobile.goal_center_2.ui.widget.adapter.IGoalCenterWidgetDataAdapter
import com.tortevo.mobile.goal_center_2.ui.widget.navigation.IGoalCenterWidgetNavigation
import com.tortevo.mobile.goal_center_2.ui.widget.usecase.IGoalCenterWidgetUseCase
import com.tortevo.mobile.goal_center_2.ui.widget.view.IGoalCenterWidgetView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class GoalCenterWidgetPresenter(
    private val dataAdapter: IGoalCenterWidgetDataAdapter,
    private val useCase: IGoalCenterWidgetUseCase,
    private val navigation: IGoalCenterWidgetNavigation,
    private val featuresUseCase: IFeaturesUseCase,
    @LastShownCompleteGoalId private val lastShownCompleteGoalId: IPreference<String?>
) : BasePresenter<IGoalCenterWidgetView>(), GoalCenterWidgetActionsListener {

    /**
     * Latest active goal; whenever it is non-null it takes precedence over the completed goal in
     * both the adapter data and click handling.
     */
    private var goalWithHistory: GoalWithProgressHistory? = null
    /**
     * Holds a completed goal only while no active goal is known and the user has not yet opened
     * its feedback screen.
     */
    private var completedGoalWithHistory: GoalWithProgressHistory? = null

    private var goalSubscription: Subscription = EmptySubscription()
    private val goalObserver: BaseObserver<GoalWithProgressHistory?> =
        object : BaseObserver<GoalWithProgressHistory?>() {
            override fun onData(data: GoalWithProgressHistory?) {
                goalWithHistory = data

                updateDataAdapterIfNeeded()
            }
        }

    private var completedGoalSubscription: Subscription = EmptySubscription()
    private val completedGoalObserver: BaseObserver<GoalWithProgressHistory?> =
        object : BaseObserver<GoalWithProgressHistory?>() {
            override fun onData(data: GoalWithProgressHistory?) {
                completedGoalWithHistory = null
                // Example: if the stored last-shown id is "g1" and the stream reports goal "g1",
                // the field stays null and the widget falls back to the empty state.
                if (goalWithHistory == null && lastShownCompleteGoalId.get() != data?.goal?.id) {
                    completedGoalWithHistory = data
                }

                updateDataAdapterIfNeeded()
            }
        }

    /**
     * This observer carries no goal data; it only turns the fetch's start and failure into loading
     * and failed flags, while the goal itself arrives through goalObserver.
     */
    private val fetchGoalWithHistoryObserver: BaseObserver<Unit?> = object : BaseObserver<Unit?>() {
        override fun onStarted() {
            updateDataAdapterIfNeeded(isDataLoading = true)
        }

        override fun onData(data: Unit?) {
            updateDataAdapterIfNeeded()
        }

        override fun onError(error: Throwable?) {
            updateDataAdapterIfNeeded(isDataLoadFailed = true)
        }
    }

    private var featureStateSubscription: Subscription = EmptySubscription()
    private val featureStateObserver: BaseObserver<Int?> = object : BaseObserver<Int?>() {
        override fun onData(data: Int?) {
            // Only an exact 0 unlocks the widget; null and any other value lock it, and the call
            // is skipped while no view is bound.
            val isLocked = data == null || data != 0
            view?.showLockedState(isLocked)
        }
    }

    override fun setView(view: IGoalCenterWidgetView?) {
        super.setView(view)

        // Subscribing here lets stream values reach the adapter before the fetch begins; the
        // matching unsubscribes happen in unbindView.
        featureStateSubscription = featuresUseCase.subscribeOnFeatureState(
            "goalCenter2", featureStateObserver
        )
        goalSubscription = useCase.subscribeOnActiveGoal(goalObserver)
        completedGoalSubscription = useCase.subscribeOnCompletedGoal(completedGoalObserver)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()

        // The fetch starts only once the view can interact, and its results reach the widget
        // through the active-goal subscription.
        useCase.fetchActiveGoalWithProgressHistory(fetchGoalWithHistoryObserver, true)
    }

    /**
     * The guard keeps an already displayed active goal from being replaced: if the adapter holds
     * goal A and the fetch starts again with goalWithHistory still equal to A, the loading or
     * failed flags are dropped and the content stays. Once the active goal changes or becomes
     * null, the adapter is updated again.
     */
    private fun updateDataAdapterIfNeeded(isDataLoading: Boolean = false, isDataLoadFailed: Boolean = false) {
        // Skip the update while the adapter already shows the current active goal
        if (!(dataAdapter.data?.goalWithProgressHistory != null && dataAdapter.data?.goalWithProgressHistory == goalWithHistory)) {
            dataAdapter.data = IGoalCenterWidgetDataAdapter.Args(
                isDataLoading,
                isDataLoadFailed,
                goalWithHistory ?: completedGoalWithHistory
            )
        }
    }

    override fun onAddGoalClicked() {
        navigation.goToGoalWizard()
    }

    override fun onGoalClicked() {
        // An active goal wins. For a completed goal, its id is stored as last shown before
        // navigating, so the completed-goal observer filters that goal out from then on.
        val activeGoal = goalWithHistory?.goal
        val completedGoal = completedGoalWithHistory?.goal
        if (activeGoal != null) {
            activeGoal.id?.let { navigation.goToGoalDetails(it) }
        } else if (completedGoal != null) {
            lastShownCompleteGoalId.set(completedGoal.id)
            completedGoal.id?.let { navigation.showFeedbackForGoal(it) }
        }
    }

    override fun onViewAllClicked() {
        navigation.goToFeature()
    }

    /**
     * Retry reuses the same observer, so it passes through the same loading and failure handling
     * as the first fetch.
     */
    override fun onRetryClick() {
        useCase.fetchActiveGoalWithProgressHistory(fetchGoalWithHistoryObserver, true)
    }

    /**
     * All three subscriptions are ended so that stream callbacks stop updating this presenter
     * after the view is gone.
     */
    override fun unbindView() {
        super.unbindView()

        featureStateSubscription.unsubscribe()
        goalSubscription.unsubscribe()
        completedGoalSubscription.unsubscribe()
    }
}
