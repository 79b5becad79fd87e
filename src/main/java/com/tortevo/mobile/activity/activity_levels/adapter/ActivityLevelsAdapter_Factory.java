package com.tortevo.mobile.activity.activity_levels.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an ActivityLevelsAdapter from three providers; nothing is cached, so every get() returns
 * a new adapter.
 */
public final class ActivityLevelsAdapter_Factory implements Factory<ActivityLevelsAdapter> {

    private final Provider<com.tortevo.mobile.activity.activity_levels.view.ActivityLevelsView> viewProvider;

    private final Provider<android.content.Context> contextProvider;

    private final Provider<com.tortevo.mobile.core.preference.IPreference<Boolean>> activityFeatureWasShownProvider;

    public ActivityLevelsAdapter_Factory(Provider<com.tortevo.mobile.activity.activity_levels.view.ActivityLevelsView> viewProvider, Provider<android.content.Context> contextProvider, Provider<com.tortevo.mobile.core.preference.IPreference<Boolean>> activityFeatureWasShownProvider) {
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.activityFeatureWasShownProvider = activityFeatureWasShownProvider;
    }

    @Override
    public ActivityLevelsAdapter get() {
        // Providers are resolved in constructor order: view, context, then the preference, on each
        // call.
        return newInstance(viewProvider.get(), contextProvider.get(), activityFeatureWasShownProvider.get());
    }

    public static ActivityLevelsAdapter_Factory create(Provider<com.tortevo.mobile.activity.activity_levels.view.ActivityLevelsView> viewProvider, Provider<android.content.Context> contextProvider, Provider<com.tortevo.mobile.core.preference.IPreference<Boolean>> activityFeatureWasShownProvider) {
        return new ActivityLevelsAdapter_Factory(viewProvider, contextProvider, activityFeatureWasShownProvider);
    }

    /**
     * Lets callers that already hold the dependencies build an adapter without wrapping them in
     * providers.
     */
    public static ActivityLevelsAdapter newInstance(com.tortevo.mobile.activity.activity_levels.view.ActivityLevelsView view, android.content.Context context, com.tortevo.mobile.core.preference.IPreference<Boolean> activityFeatureWasShown) {
        return new ActivityLevelsAdapter(view, context, activityFeatureWasShown);
    }
}
