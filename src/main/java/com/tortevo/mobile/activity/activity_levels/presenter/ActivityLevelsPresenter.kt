/*
 * Drives the activity-levels screen. When the view is bound it loads the saved level, and that
 * observer then requests the current level. Each current level is compared with the one held in
 * activityLevel, which decides the progress animation, the motivational quote and, once per level,
 * an upgrade, maintain or downgrade screen launched through levelUpdateUseCase. Boolean
 * preferences record which of those screens were shown, and they are cleared whenever the level
 * definition changes. isDataExists switches loading and errors between full-screen states and
 * non-blocking ones over existing content.
 */
package com.tortevo.mobile.activity.activity_levels.presenter

import com.tortevo.mobile.activity.activity_levels.adapter.ActivityLevelsAdapter
import com.tortevo.mobile.activity.activity_levels.adapter.HealthBenefitsPagerAdapter
import com.tortevo.mobile.activity.activity_levels.model.MotivationalQuoteType
import com.tortevo.mobile.activity.activity_levels.navigation.IActivityLevelsNavigation
import com.tortevo.mobile.activity.activity_levels.usecase.IActivityLevelsUseCase
import com.tortevo.mobile.activity.activity_levels.view.IActivityLevelsView
import com.tortevo.mobile.activity.activity_levels.view.IWorkoutsHistoryViewContainer
import com.tortevo.mobile.activity.client.dto.ActivityLevel
import com.tortevo.mobile.activity.di.ActivityFeatureWasShown
import com.tortevo.mobile.activity.di.DowngradeLevelScreenWasShown
import com.tortevo.mobile.activity.di.MaintainLevelScreenWasShown
import com.tortevo.mobile.activity.di.UpgradeLevelScreenWasShown
import com.tortevo.mobile.activity.level_update.model.LevelUpdateAction
import com.tortevo.mobile.activity.level_update.model.LevelUpdateArgs
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ActivityLevelsPresenter(
    private val errorView: NetworkingErrorView,
    private val adapter: ActivityLevelsAdapter,
    private val healthBenefitsPagerAdapter: HealthBenefitsPagerAdapter,
    private val useCase: IActivityLevelsUseCase,
    private val navigation: IActivityLevelsNavigation,
    private val workoutsHistoryViewContainer: IWorkoutsHistoryViewContainer,
    private val levelUpdateUseCase: ActivityResultUseCase<LevelUpdateArgs, Unit>,
    private val tracker: AnalyticsTracker,
    @UpgradeLevelScreenWasShown private val upgradeLevelScreenWasShown: IPreference<Boolean>,
    @DowngradeLevelScreenWasShown private val downgradeLevelScreenWasShown: IPreference<Boolean>,
    @MaintainLevelScreenWasShown private val maintainLevelScreenWasShown: IPreference<Boolean>,
    @ActivityFeatureWasShown private val activityFeatureWasShown: IPreference<Boolean>
): BasePresenter<IActivityLevelsView>(), IActivityLevelsActionListener {

    /**
     * Last level handed to the adapter. processNewLevel compares incoming data against it and
     * replaces it only after choosing the animation, and the click and result handlers do nothing
     * while it is null.
     */
    private var activityLevel: ActivityLevel? = null
    /**
     * Set once any level has been shown; from then on loading uses non-blocking progress and
     * errors keep the content visible.
     */
    private var isDataExists = false

    override fun setView(view: IActivityLevelsView?) {
        super.setView(view)
        // Starts with the saved level; its observer then requests the current level, so the first
        // fetch is always compared against saved data.
        useCase.getSavedUserActivityLevel(savedActivityLevelObserver)
        workoutsHistoryViewContainer.showWorkoutsHistory()
    }

    override fun unbindView() {
        super.unbindView()
        // Marks the feature as seen whenever the view is unbound, whatever the load outcome.
        activityFeatureWasShown.set(true)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Runs when the level-update screen started with startForResult returns; the held level is
        // sent again with the maintain icon animation off so it does not replay.
        levelUpdateUseCase.retrieveResult {
            activityLevel?.let {
                adapter.setData(it.apply { animateMaintainIcon = false })
                updateHealthBenefits(it)
            }
        }
    }

    override fun onRefresh() {
        // Skips the saved level and fetches the current one directly, so existing content stays up
        // with only non-blocking progress.
        useCase.getCurrentActivityLevel(currentActivityLevelObserver)
        workoutsHistoryViewContainer.reloadWorkoutsHistory()
    }

    override fun onRetryClick() {
        // Restarts the whole chain from the saved level with blocking progress, the path taken
        // after a full-screen error.
        useCase.getSavedUserActivityLevel(savedActivityLevelObserver)
        workoutsHistoryViewContainer.reloadWorkoutsHistory()
    }

    override fun onImmuneWidgetClick() {
        navigation.goToHealthRecommendations()
    }

    override fun onLevelIndicatorIconClick() {
        activityLevel?.let {
            tracker.trackFunnelEvent("Activity_Levels_All_Levels_Info")
            navigation.goToActivityLevelsInfo(it)
        }
    }

    override fun onLevelMaintainIconClick() {
        activityLevel?.let {
            tracker.trackFunnelEvent("Activity_Levels_Maintain_Info")
            navigation.goToLevelMaintainInfo(it)
        }
    }


    override fun onLevelUpgraded() {
        // Shown at most once per level, because clearPreferences resets the flag when the
        // definition level changes. The flags are set on the held level before launching, so the
        // adapter gets them when the result comes back.
        if (upgradeLevelScreenWasShown.get() == false) {
            activityLevel?.apply {
                animateProgress = true
                levelWasUpgraded = true
                motivationalQuoteType = MotivationalQuoteType.LEVEL_UPGRADED

                if (this != null) {
                    tracker.trackFunnelEvent("Activity_Levels_Upgrade")
                    // Both levels are read from the receiver of apply: the definition's level and
                    // the level of its nested activityLevel property.
                    levelUpdateUseCase.startForResult(
                        LevelUpdateArgs(
                            LevelUpdateAction.UPGRADE,
                            activityLevelDefinition.level,
                            activityLevel.level
                        )
                    )
                    upgradeLevelScreenWasShown.set(true)
                }
            }
        }
    }

    override fun onLevelMaintained() {
        // Same once-per-level rule, but updateMaintainScreenWasShownPref can also reset this flag
        // when points fall below maintainPoints, which lets the screen show again.
        if (maintainLevelScreenWasShown.get() == false) {
            activityLevel?.apply {
                animateProgress = false
                motivationalQuoteType = MotivationalQuoteType.LEVEL_MAINTAINED

                if (this != null) {
                    tracker.trackFunnelEvent("Activity_Levels_Maintain")
                    levelUpdateUseCase.startForResult(
                        LevelUpdateArgs(
                            LevelUpdateAction.MAINTAIN,
                            activityLevelDefinition.level,
                            activityLevel.level
                        )
                    )
                    maintainLevelScreenWasShown.set(true)
                }
            }
        }
    }

    private val currentActivityLevelObserver: BaseErrorObserver2<ActivityLevel> =
        object : BaseErrorObserver2<ActivityLevel>(errorView, null) {

            override fun onStarted() {
                super.onStarted()

                // On first load the saved-level observer already shows blocking progress, so only
                // reloads over existing content get the non-blocking indicator.
                if (isDataExists) {
                    view?.showNonBlockingProgress()
                }
            }

            override fun onData(data: ActivityLevel) {
                isDataExists = true
                view?.showContent()
                view?.hideNonBlockingProgress()
                processNewLevel(data)
            }

            override fun onError(error: Throwable?) {
                // With content on screen the error goes to the base handler and the content stays;
                // without content a full-screen error replaces it.
                if (isDataExists) {
                    super.onError(error)
                    view?.showContent()
                } else {
                    handleErrorIfNoData(error)
                }
                view?.hideNonBlockingProgress()
            }
        }

    private val savedActivityLevelObserver: BaseErrorObserver2<ActivityLevel?> =
        object : BaseErrorObserver2<ActivityLevel?>(errorView, null) {
            override fun onStarted() {
                super.onStarted()

                view?.showProgress()
            }

            override fun onData(data: ActivityLevel?) {
                // A null saved level shows nothing here, yet the current level is still requested
                // below.
                data?.let {
                    isDataExists = true
                    activityLevel = it
                    adapter.setData(it)
                    updateHealthBenefits(it)
                    view?.showContent()
                }

                // Chained here so that activityLevel already holds the saved level when
                // processNewLevel compares against it.
                useCase.getCurrentActivityLevel(currentActivityLevelObserver)
            }

            override fun onError(error: Throwable?) {
                // A failed saved-level read ends the chain: the current level is never requested
                // and a full-screen error is shown.
                handleErrorIfNoData(error)
            }
        }

    private fun handleErrorIfNoData(error: Throwable?) {
        // NoInternetException gets its own screen; any other error, including null, gets the
        // generic one.
        if (error is NoInternetException) {
            view?.showNoInternetError()
        } else {
            view?.showError()
        }
    }

    private fun updateHealthBenefits(data: ActivityLevel) {
        // Benefit pages are looked up by the level of the nested activityLevel, not by the
        // definition level.
        healthBenefitsPagerAdapter.setData(
            useCase.getHealthBenefits(data.activityLevel.level),
            data.activityLevel.level
        )
    }

    /**
     * True until the maintain screen has been shown for the current level, so the icon keeps
     * animating until then.
     */
    private fun shouldAnimateMaintainIcon() =
        maintainLevelScreenWasShown.get() == false


    // a changed level definition is handled as upgrade or downgrade, otherwise progress within the current level is shown
    private fun processNewLevel(newLevel: ActivityLevel) {
        // Example: held definition level 2 and new level 3 counts as changed. With no held level
        // the flag is true, yet the null check below still sends the first current level down the
        // progress path.
        val isLevelChanged =
            activityLevel?.activityLevelDefinition == null ||
                    activityLevel?.activityLevelDefinition?.level != newLevel.activityLevelDefinition.level

        if (activityLevel != null && isLevelChanged) {
            processLevelChanges(activityLevel!!, newLevel)
        } else {
            processCurrentLevel(activityLevel, newLevel)
        }

        // Assigned last so both branches still see the previous level in activityLevel.
        activityLevel = newLevel
    }

    private fun processCurrentLevel(
        previousLevel: ActivityLevel?,
        newLevel: ActivityLevel
    ) {
        // Example: previous daysLeft 2 and new daysLeft 3 gives LEVEL_HOLD; a previous daysLeft of
        // 0, or a new daysLeft of 2, gives NO_ACTIVITY.
        val isUpgradeInProgress =
            previousLevel?.activityLevel?.daysLeft.orZero() != 0
                    && newLevel.activityLevel.daysLeft > previousLevel?.activityLevel?.daysLeft.orZero()

        // Must run before shouldAnimateMaintainIcon below, so a reset flag turns the icon
        // animation back on in the same pass.
        updateMaintainScreenWasShownPref(previousLevel, newLevel)

        newLevel.apply {
            // Null when there is no previous level; otherwise the old point total for the progress
            // animation.
            this.previousActivityPoints = previousLevel?.activityLevel?.points
            animateProgress = true
            animateMaintainIcon = shouldAnimateMaintainIcon()
            motivationalQuoteType =
                if (isUpgradeInProgress) MotivationalQuoteType.LEVEL_HOLD else MotivationalQuoteType.NO_ACTIVITY
        }

        adapter.setData(newLevel)
        updateHealthBenefits(newLevel)
    }

    private fun updateMaintainScreenWasShownPref(
        previousLevel: ActivityLevel?,
        newLevel: ActivityLevel
    ) {
        val previousPoints = previousLevel?.activityLevel?.points.orZero()
        val newPoints = newLevel.activityLevel.points

        // Example: previous 120 points, new 90 and maintainPoints 100 resets the flag; new 110
        // keeps it because it is not below maintainPoints.
        if (newPoints < previousPoints && newPoints < newLevel.activityLevel.maintainPoints) {
            maintainLevelScreenWasShown.set(false)
        }
    }

    private fun processLevelChanges(previousLevel: ActivityLevel, newLevel: ActivityLevel) {
        // A new definition level starts a fresh cycle, so all three shown-once screens may appear
        // again.
        clearPreferences()

        // Only a lower definition level counts as a downgrade. An equal or higher one takes the
        // else branch, which only updates the adapter; onLevelUpgraded is not called from here.
        if (previousLevel.activityLevelDefinition.level > newLevel.activityLevelDefinition.level) {
            onLevelDowngraded(previousLevel, newLevel)
        } else {
            activityLevel?.apply {
                previousActivityPoints = previousLevel.activityLevel.points
                shouldCompleteProgress = true
                animateProgress = true
                animateMaintainIcon = false
            }
            adapter.setData(activityLevel)
        }
    }

    private fun clearPreferences() {
        upgradeLevelScreenWasShown.set(false)
        downgradeLevelScreenWasShown.set(false)
        maintainLevelScreenWasShown.set(false)
    }

    private fun onLevelDowngraded(
        previousLevel: ActivityLevel,
        newLevel: ActivityLevel
    ) {
        // Checked right after clearPreferences reset it. Unlike the upgrade and maintain
        // arguments, these also carry the previous level's nested level.
        if (downgradeLevelScreenWasShown.get() == false) {
            newLevel.apply {
                this.previousActivityPoints = previousLevel.activityLevel.points
                animateProgress = false
                motivationalQuoteType = MotivationalQuoteType.LEVEL_DOWNGRADED
                tracker.trackFunnelEvent("Activity_Levels_Downgrade")
                levelUpdateUseCase.startForResult(
                    LevelUpdateArgs(
                        LevelUpdateAction.DOWNGRADE,
                        activityLevelDefinition.level,
                        activityLevel.level,
                        previousLevel.activityLevel.level
                    )
                )
                downgradeLevelScreenWasShown.set(true)
            }
        }
    }
}
