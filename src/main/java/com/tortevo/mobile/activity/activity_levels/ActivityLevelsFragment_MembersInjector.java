/*
 * Fills the injectable fields of an ActivityLevelsFragment from three providers held since
 * construction. The view and presenter are set through the BaseFragment2 injector helpers, and a
 * Fragment is written into the fragment's workoutsHistoryFragment field. Each call to
 * injectMembers resolves every provider again, so a provider that returns new objects gives each
 * injection its own instances.
 */
package com.tortevo.mobile.activity.activity_levels;

import androidx.fragment.app.Fragment;

import com.tortevo.mobile.activity.activity_levels.presenter.ActivityLevelsPresenter;
import com.tortevo.mobile.activity.activity_levels.view.ActivityLevelsView;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityLevelsFragment_MembersInjector implements MembersInjector<ActivityLevelsFragment> {

    private final Provider<ActivityLevelsView> viewMVPProvider;

    private final Provider<ActivityLevelsPresenter> presenterProvider;

    private final Provider<Fragment> workoutsHistoryFragmentProvider;

    public ActivityLevelsFragment_MembersInjector(Provider<ActivityLevelsView> viewMVPProvider, Provider<ActivityLevelsPresenter> presenterProvider, Provider<Fragment> workoutsHistoryFragmentProvider) {
        this.viewMVPProvider = viewMVPProvider;
        this.presenterProvider = presenterProvider;
        this.workoutsHistoryFragmentProvider = workoutsHistoryFragmentProvider;
    }

    public static MembersInjector<ActivityLevelsFragment> create(Provider<ActivityLevelsView> viewMVPProvider, Provider<ActivityLevelsPresenter> presenterProvider, Provider<Fragment> workoutsHistoryFragmentProvider) {
        return new ActivityLevelsFragment_MembersInjector(viewMVPProvider, presenterProvider, workoutsHistoryFragmentProvider);
    }

    @Override
    public void injectMembers(ActivityLevelsFragment instance) {
        BaseFragment2_MembersInjector.injectViewMVP(instance, viewMVPProvider.get());
        BaseFragment2_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectWorkoutsHistoryFragment(instance, workoutsHistoryFragmentProvider.get());
    }

    /**
     * Static so a caller holding a ready Fragment can set this one field without an injector; it
     * writes the field directly, so that field must not be private.
     */
    public static void injectWorkoutsHistoryFragment(ActivityLevelsFragment instance, Fragment workoutsHistoryFragment) {
        instance.workoutsHistoryFragment = workoutsHistoryFragment;
    }
}
