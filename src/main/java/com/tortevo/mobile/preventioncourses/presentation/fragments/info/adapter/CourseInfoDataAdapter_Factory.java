/*
 * Creates CourseInfoDataAdapter instances from a view, an Android Context and the fragment's
 * display options, each fetched from its own Provider. get() resolves all three and forwards them
 * to newInstance, which invokes the adapter constructor; create only wraps the factory
 * constructor.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.info.adapter;

import android.content.Context;

import com.tortevo.mobile.preventioncourses.presentation.fragments.info.CourseInfoFragment;
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.view.CourseInfoView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseInfoDataAdapter_Factory implements Factory<CourseInfoDataAdapter> {
  private final Provider<CourseInfoView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CourseInfoFragment.DisplayOptions> displayOptionsProvider;

  public CourseInfoDataAdapter_Factory(Provider<CourseInfoView> viewProvider,
      Provider<Context> contextProvider, Provider<CourseInfoFragment.DisplayOptions> displayOptionsProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.displayOptionsProvider = displayOptionsProvider;
  }

  @Override
  public CourseInfoDataAdapter get() {
    // Providers are resolved on each call, so the adapter receives whatever view, context and
    // display options the providers yield at that moment; nothing is cached in this factory.
    return newInstance(viewProvider.get(), contextProvider.get(), displayOptionsProvider.get());
  }

  public static CourseInfoDataAdapter_Factory create(Provider<CourseInfoView> viewProvider,
      Provider<Context> contextProvider, Provider<CourseInfoFragment.DisplayOptions> displayOptionsProvider) {
    return new CourseInfoDataAdapter_Factory(viewProvider, contextProvider, displayOptionsProvider);
  }

  public static CourseInfoDataAdapter newInstance(CourseInfoView view, Context context,
      CourseInfoFragment.DisplayOptions displayOptions) {
    return new CourseInfoDataAdapter(view, context, displayOptions);
  }
}
