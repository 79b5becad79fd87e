/*
 * Abstract binding for the tabbed courses layout that exposes its one RecyclerView as a typed
 * final field, so callers can reach it without a view lookup. Both factory methods pass the
 * default binding component from DataBindingUtil, and the concrete subclass fills the field from
 * its mapped views and handles rebinding.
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

/** Base type of the binding of activity_courses_tabbed.xml: its views and bindable variables; the generated subclass implements the setters. */
public abstract class ActivityCoursesTabbedBinding extends ViewDataBinding {
  /**
   * Non-null and final, set once in the constructor from the view the subclass maps under the
   * recycler_view id.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ActivityCoursesTabbedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCoursesTabbedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_courses_tabbed and returns its binding; root and attachToRoot behave as
    // with LayoutInflater, so root only supplies layout parameters when attachToRoot is false.
    return ViewDataBinding.<ActivityCoursesTabbedBinding>inflateInternal(inflater, R.layout.activity_courses_tabbed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCoursesTabbedBinding bind(@NonNull View view) {
    // The cast to this type holds only when view is the root of an inflated
    // activity_courses_tabbed layout.
    return (ActivityCoursesTabbedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_courses_tabbed);
  }
}
