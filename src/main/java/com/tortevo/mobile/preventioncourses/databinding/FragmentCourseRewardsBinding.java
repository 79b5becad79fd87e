/*
 * Base type for the course rewards fragment's binding. It exposes the rewardsText view and static
 * helpers that inflate fragment_course_rewards or bind an existing view of it. It declares no
 * bindable variables.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.preventioncourses.R;

/** Base type of the binding of fragment_course_rewards.xml: its views and bindable variables; the generated subclass implements the setters. */
public abstract class FragmentCourseRewardsBinding extends ViewDataBinding {
  /**
   * rewardsText is located by id, and executeBindings never sets its text, so callers fill it.
   */
  @NonNull
  public final android.widget.TextView rewardsText;

  /**
   * The subclass passes the view it finds in slot 1.
   */
  protected FragmentCourseRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView rewardsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardsText = rewardsText;
  }

  @NonNull
  public static FragmentCourseRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCourseRewardsBinding>inflateInternal(inflater, R.layout.fragment_course_rewards, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCourseRewardsBinding bind(@NonNull View view) {
    return (FragmentCourseRewardsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_course_rewards);
  }
}
