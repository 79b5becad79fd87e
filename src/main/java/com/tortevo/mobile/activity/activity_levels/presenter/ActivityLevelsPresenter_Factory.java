/*
 * Supplies ActivityLevelsPresenter instances from twelve providers: an error view, two adapters, a
 * use case, navigation, a workouts history container, a level-update use case, an analytics
 * tracker and four Boolean preferences. The constructor and create only store the providers;
 * nothing is resolved until get runs. get resolves every provider in constructor order and hands
 * the values to newInstance, which calls the presenter's constructor. Nothing is cached, so each
 * get builds a new presenter with freshly resolved dependencies.
 */
package com.tortevo.mobile.activity.activity_levels.presenter;

import com.tortevo.mobile.activity.activity_levels.adapter.ActivityLevelsAdapter;
import com.tortevo.mobile.activity.activity_levels.adapter.HealthBenefitsPagerAdapter;
import com.tortevo.mobile.activity.activity_levels.navigation.IActivityLevelsNavigation;
import com.tortevo.mobile.activity.activity_levels.usecase.IActivityLevelsUseCase;
import com.tortevo.mobile.activity.activity_levels.view.IWorkoutsHistoryViewContainer;
import com.tortevo.mobile.activity.level_update.model.LevelUpdateArgs;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class ActivityLevelsPresenter_Factory implements Factory<ActivityLevelsPresenter> {

    private final Provider<NetworkingErrorView> errorViewProvider;

    private final Provider<ActivityLevelsAdapter> adapterProvider;

    private final Provider<HealthBenefitsPagerAdapter> healthBenefitsPagerAdapterProvider;

    private final Provider<IActivityLevelsUseCase> useCaseProvider;

    private final Provider<IActivityLevelsNavigation> navigationProvider;

    private final Provider<IWorkoutsHistoryViewContainer> workoutsHistoryViewContainerProvider;

    /**
     * Typed with LevelUpdateArgs as input and kotlin Unit as the result, so the use case returns
     * no data beyond finishing.
     */
    private final Provider<ActivityResultUseCase<LevelUpdateArgs, Unit>> levelUpdateUseCaseProvider;

    private final Provider<AnalyticsTracker> trackerProvider;

    /**
     * This field and the three below share the type Provider<IPreference<Boolean>> and are told
     * apart only by position. Swapping two of them in the constructor, create or newInstance still
     * compiles but passes the wrong preference to the presenter.
     */
    private final Provider<IPreference<Boolean>> upgradeLevelScreenWasShownProvider;

    private final Provider<IPreference<Boolean>> downgradeLevelScreenWasShownProvider;

    private final Provider<IPreference<Boolean>> maintainLevelScreenWasShownProvider;

    private final Provider<IPreference<Boolean>> activityFeatureWasShownProvider;

    /**
     * Only stores the providers, so a dependency that is costly or not yet available is not
     * touched until get is called.
     */
    public ActivityLevelsPresenter_Factory(Provider<NetworkingErrorView> errorViewProvider, Provider<ActivityLevelsAdapter> adapterProvider, Provider<HealthBenefitsPagerAdapter> healthBenefitsPagerAdapterProvider, Provider<IActivityLevelsUseCase> useCaseProvider, Provider<IActivityLevelsNavigation> navigationProvider, Provider<IWorkoutsHistoryViewContainer> workoutsHistoryViewContainerProvider, Provider<ActivityResultUseCase<LevelUpdateArgs, Unit>> levelUpdateUseCaseProvider, Provider<AnalyticsTracker> trackerProvider, Provider<IPreference<Boolean>> upgradeLevelScreenWasShownProvider, Provider<IPreference<Boolean>> downgradeLevelScreenWasShownProvider, Provider<IPreference<Boolean>> maintainLevelScreenWasShownProvider, Provider<IPreference<Boolean>> activityFeatureWasShownProvider) {
        this.errorViewProvider = errorViewProvider;
        this.adapterProvider = adapterProvider;
        this.healthBenefitsPagerAdapterProvider = healthBenefitsPagerAdapterProvider;
        this.useCaseProvider = useCaseProvider;
        this.navigationProvider = navigationProvider;
        this.workoutsHistoryViewContainerProvider = workoutsHistoryViewContainerProvider;
        this.levelUpdateUseCaseProvider = levelUpdateUseCaseProvider;
        this.trackerProvider = trackerProvider;
        this.upgradeLevelScreenWasShownProvider = upgradeLevelScreenWasShownProvider;
        this.downgradeLevelScreenWasShownProvider = downgradeLevelScreenWasShownProvider;
        this.maintainLevelScreenWasShownProvider = maintainLevelScreenWasShownProvider;
        this.activityFeatureWasShownProvider = activityFeatureWasShownProvider;
    }

    @Override
    public ActivityLevelsPresenter get() {
        return newInstance(errorViewProvider.get(), adapterProvider.get(), healthBenefitsPagerAdapterProvider.get(), useCaseProvider.get(), navigationProvider.get(), workoutsHistoryViewContainerProvider.get(), levelUpdateUseCaseProvider.get(), trackerProvider.get(), upgradeLevelScreenWasShownProvider.get(), downgradeLevelScreenWasShownProvider.get(), maintainLevelScreenWasShownProvider.get(), activityFeatureWasShownProvider.get());
    }

    /**
     * Static equivalent of the constructor, with the same parameter order, so callers can obtain a
     * factory without naming the class's constructor.
     */
    public static ActivityLevelsPresenter_Factory create(Provider<NetworkingErrorView> errorViewProvider, Provider<ActivityLevelsAdapter> adapterProvider, Provider<HealthBenefitsPagerAdapter> healthBenefitsPagerAdapterProvider, Provider<IActivityLevelsUseCase> useCaseProvider, Provider<IActivityLevelsNavigation> navigationProvider, Provider<IWorkoutsHistoryViewContainer> workoutsHistoryViewContainerProvider, Provider<ActivityResultUseCase<LevelUpdateArgs, Unit>> levelUpdateUseCaseProvider, Provider<AnalyticsTracker> trackerProvider, Provider<IPreference<Boolean>> upgradeLevelScreenWasShownProvider, Provider<IPreference<Boolean>> downgradeLevelScreenWasShownProvider, Provider<IPreference<Boolean>> maintainLevelScreenWasShownProvider, Provider<IPreference<Boolean>> activityFeatureWasShownProvider) {
        return new ActivityLevelsPresenter_Factory(errorViewProvider, adapterProvider, healthBenefitsPagerAdapterProvider, useCaseProvider, navigationProvider, workoutsHistoryViewContainerProvider, levelUpdateUseCaseProvider, trackerProvider, upgradeLevelScreenWasShownProvider, downgradeLevelScreenWasShownProvider, maintainLevelScreenWasShownProvider, activityFeatureWasShownProvider);
    }

    /**
     * Constructs the presenter directly from ready values. The argument order must match the
     * presenter's constructor, above all for the four Boolean preferences.
     */
    public static ActivityLevelsPresenter newInstance(NetworkingErrorView errorView, ActivityLevelsAdapter adapter, HealthBenefitsPagerAdapter healthBenefitsPagerAdapter, IActivityLevelsUseCase useCase, IActivityLevelsNavigation navigation, IWorkoutsHistoryViewContainer workoutsHistoryViewContainer, ActivityResultUseCase<LevelUpdateArgs, Unit> levelUpdateUseCase, AnalyticsTracker tracker, IPreference<Boolean> upgradeLevelScreenWasShown, IPreference<Boolean> downgradeLevelScreenWasShown, IPreference<Boolean> maintainLevelScreenWasShown, IPreference<Boolean> activityFeatureWasShown) {
        return new ActivityLevelsPresenter(errorView, adapter, healthBenefitsPagerAdapter, useCase, navigation, workoutsHistoryViewContainer, levelUpdateUseCase, tracker, upgradeLevelScreenWasShown, downgradeLevelScreenWasShown, maintainLevelScreenWasShown, activityFeatureWasShown);
    }
}
