/*
 * Defines the binding of activity_course_details. It has final fields for the seven views, the two
 * bindable variables mViewModel and mListener, and the static inflate and bind entry points. The
 * setters are abstract, so every write goes through the subclass, which marks the binding dirty.
 * The getters return the protected fields as they stand.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.preventioncourses.R;

/** Base type of the binding of activity_course_details.xml: its views and bindable variables; the generated subclass implements the setters. */
public abstract class ActivityCourseDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and assigned once in the constructor.
   */
  @NonNull
  public final android.widget.Button backButton;

  @NonNull
  public final android.widget.FrameLayout infoContainer;

  @NonNull
  public final android.widget.Button joinButton;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.FrameLayout rewardsContainer;

  @NonNull
  public final android.widget.TextView shortDescription;

  /**
   * Written only through setViewModel; getViewModel returns null until the first set.
   */
  @Bindable
  protected com.tortevo.mobile.preventioncourses.presentation.details.viewmodel.CourseDetailsViewModel mViewModel;

  /**
   * Written only through setListener; getListener returns null until the first set.
   */
  @Bindable
  protected com.tortevo.mobile.preventioncourses.presentation.details.presenter.CourseDetailsActionsListener mListener;

  /**
   * The view parameters come in alphabetical order of the field names, and the subclass must pass
   * them in that order.
   */
  protected ActivityCourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button backButton,
      android.widget.FrameLayout infoContainer,
      android.widget.Button joinButton,
      android.widget.TextView name,
      android.widget.ProgressBar progress,
      android.widget.FrameLayout rewardsContainer,
      android.widget.TextView shortDescription) {
    // _localFieldCount is the number of observable fields this binding watches, which the data
    // binding library keeps track of.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.infoContainer = infoContainer;
    this.joinButton = joinButton;
    this.name = name;
    this.progress = progress;
    this.rewardsContainer = rewardsContainer;
    this.shortDescription = shortDescription;
  }

  /**
   * The subclass both stores the view model and schedules a rebind, so the views only update
   * through this setter.
   */
  public abstract void setViewModel(@Nullable com.tortevo.mobile.preventioncourses.presentation.details.viewmodel.CourseDetailsViewModel viewModel);

  @Nullable
  public com.tortevo.mobile.preventioncourses.presentation.details.viewmodel.CourseDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the listener and schedules a rebind; the click callbacks read it later
   * when a click happens.
   */
  public abstract void setListener(@Nullable com.tortevo.mobile.preventioncourses.presentation.details.presenter.CourseDetailsActionsListener listener);

  @Nullable
  public com.tortevo.mobile.preventioncourses.presentation.details.presenter.CourseDetailsActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_course_details with the default binding component, and the type argument
    // fixes the returned binding type.
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCourseDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view; the layout id tells the library which layout the view is
    // expected to hold.
    return (ActivityCourseDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_course_details);
  }
}
