/*
 * Builds ActivityLevelsAdapter instances from a view, a Context and a Boolean preference, passed
 * to the adapter's constructor in that order. create wraps the three providers, get resolves them
 * on each call, and newInstance lets callers that already hold the values skip the providers.
 */
package com.tortevo.mobile.activity.activity_levels.adapter;

import android.content.Context;

import com.tortevo.mobile.activity.activity_levels.view.ActivityLevelsView;
import com.tortevo.mobile.core.preference.IPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLevelsAdapter_Factory implements Factory<ActivityLevelsAdapter> {

    private final Provider<ActivityLevelsView> viewProvider;

    private final Provider<Context> contextProvider;

    private final Provider<IPreference<Boolean>> activityFeatureWasShownProvider;

    public ActivityLevelsAdapter_Factory(Provider<ActivityLevelsView> viewProvider, Provider<Context> contextProvider, Provider<IPreference<Boolean>> activityFeatureWasShownProvider) {
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.activityFeatureWasShownProvider = activityFeatureWasShownProvider;
    }

    @Override
    public ActivityLevelsAdapter get() {
        return newInstance(viewProvider.get(), contextProvider.get(), activityFeatureWasShownProvider.get());
    }

    public static ActivityLevelsAdapter_Factory create(Provider<ActivityLevelsView> viewProvider, Provider<Context> contextProvider, Provider<IPreference<Boolean>> activityFeatureWasShownProvider) {
        return new ActivityLevelsAdapter_Factory(viewProvider, contextProvider, activityFeatureWasShownProvider);
    }

    public static ActivityLevelsAdapter newInstance(ActivityLevelsView view, Context context, IPreference<Boolean> activityFeatureWasShown) {
        return new ActivityLevelsAdapter(view, context, activityFeatureWasShown);
    }
}
