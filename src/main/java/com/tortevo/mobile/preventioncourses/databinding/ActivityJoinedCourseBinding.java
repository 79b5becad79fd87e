/*
 * Abstract binding for the joined-course layout. It exposes the units_container FrameLayout as a
 * typed field, and its inflate and bind methods create or attach instances through the default
 * binding component.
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

/** Base type of the binding of activity_joined_course.xml: its views and bindable variables; the generated subclass implements the setters. */
public abstract class ActivityJoinedCourseBinding extends ViewDataBinding {
  /**
   * Final and non-null; the subclass passes the view it finds under the units_container id.
   */
  @NonNull
  public final android.widget.FrameLayout unitsContainer;

  protected ActivityJoinedCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout unitsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitsContainer = unitsContainer;
  }

  @NonNull
  public static ActivityJoinedCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, and the returned binding still
    // refers to the layout's own root.
    return ViewDataBinding.<ActivityJoinedCourseBinding>inflateInternal(inflater, R.layout.activity_joined_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityJoinedCourseBinding bind(@NonNull View view) {
    // Expects view to be the root of an activity_joined_course layout, as the cast assumes.
    return (ActivityJoinedCourseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_joined_course);
  }
}
